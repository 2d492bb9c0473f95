package app.checkout5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The query that a content page's product grid asks for: facets of the page's link first. */
public class SearchQueryBuilderTest {

    private final SearchQueryBuilder builder = new SearchQueryBuilder();

    @Test
    public void facetsOfTheLinkWinAndGetTheGroupWhenTheyNameNone() {
        assertEquals("qtl=g1&facet=color:red", builder.resolveQuery("/list?facet=color:red&app=android", "?navi=1", "g1"));
        assertEquals("groupId=g2&facet=size:m", builder.resolveQuery("/list?groupId=g2&facet=size:m", null, "g1"));
        assertEquals("facet=color:red", builder.resolveQuery("/list?facet=color:red", null, null));
    }

    @Test
    public void withoutFacetsTheNavigationThenTheGroupIsAsked() {
        assertEquals("navi=1", builder.resolveQuery("/list?sort=price", "?navi=1", "g1"));
        assertEquals("qtl=g1", builder.resolveQuery("/list", "", "g1"));
        assertEquals("", builder.resolveQuery(null, null, ""));
    }
}
