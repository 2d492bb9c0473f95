/*
 * Type with no fields, so Gson reads nothing from JSON into it.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

public class BackupImage {

}
