/*
 * Identifies a page load by its id alone: equals and hashCode use only pageId, so keys built from
 * the same id match, and a null id equals only another null id and hashes to 0.
 */
package app.pages;

import pr.LoadingParams;

public class PageKey implements LoadingParams {

  private final String pageId;

  public PageKey(final String pageId) {
    this.pageId = pageId;
  }

  public String getPageId() {
    return pageId;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final PageKey pageKey = (PageKey) o;
    if (pageId != null
        ? !pageId.equals(pageKey.pageId)
        : pageKey.pageId != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = pageId != null
        ? pageId.hashCode()
        : 0;
    return result;
  }
}
