/*
 * Empty type, so Gson creates the instance and ignores every key inside it.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

public class HostImage {
}
