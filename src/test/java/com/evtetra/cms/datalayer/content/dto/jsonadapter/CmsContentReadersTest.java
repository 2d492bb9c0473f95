package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Image;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The CMS pages' modules (the home page's and the content pages') as the app reads them: the
 * lenient readers of a module's components and of its components' flags and sizes.
 */
public class CmsContentReadersTest {

    private final Gson gson = new Gson();

    @Test
    public void onlyObjectsInAModulesComponentsBecomeComponentsAndANonListGivesNone() {
        Module module = gson.fromJson("{\"moduleType\":\"STORY\",\"components\":[{\"title\":\"A\"},\"B\",3,{\"title\":\"C\"}]}", Module.class);
        assertEquals(2, module.getComponents().size());
        assertEquals("A", module.getComponents().get(0).title);
        assertEquals("C", module.getComponents().get(1).title);

        Module single = gson.fromJson("{\"moduleType\":\"STORY\",\"components\":{\"title\":\"A\"}}", Module.class);
        assertEquals("STORY", single.getModuleType());
        assertTrue(single.getComponents().isEmpty());
    }

    @Test
    public void aFlagIsTrueOnlyForTrueOrTheTextTrueAndAMissingAdditionalInformationFlagShowsIt() {
        Component text = gson.fromJson("{\"tallImages\":\"TRUE\",\"captionEnabled\":\"1\"}", Component.class);
        assertTrue(text.isTallImages());
        assertFalse(text.isCaptionEnabled());
        assertTrue(text.isShowAdditionalInformationOrDefault());

        Component plain = gson.fromJson("{\"tallImages\":true,\"captionEnabled\":\"true\",\"showAdditionalInformation\":\"no\"}", Component.class);
        assertTrue(plain.isTallImages());
        assertTrue(plain.isCaptionEnabled());
        assertFalse(plain.isShowAdditionalInformationOrDefault());
    }

    @Test
    public void aSizeIsReadFromANumberOrNumericTextAndIsZeroWhenTheTextIsNoNumberOfItsKind() {
        Collection text = gson.fromJson("{\"image1xHeight\":\"120\",\"imageHeight\":\"1.5\",\"imageAspectDecimal\":\"0.75\"}",
                Collection.class);
        assertEquals(120, text.image1xHeight);
        assertEquals(0, text.imageHeight);
        assertEquals(0.75f, text.imageAspectDecimal, 0f);

        Image numbers = gson.fromJson("{\"imageHeight\":640,\"imageAspectDecimal\":\"wide\",\"imageUrl\":\"/a.jpg\"}", Image.class);
        assertEquals(640, numbers.imageHeight);
        assertEquals(0f, numbers.imageAspectDecimal, 0f);
        assertEquals("/a.jpg", numbers.getImageUrl());
    }

    @Test
    public void aValueOfAnotherKindBecomesTheDefaultAndTheFieldsAfterItAreStillRead() {
        Collection collection = gson.fromJson("{\"gradientBackground\":1,\"image1xHeight\":7.5,"
                + "\"imageHeight\":[2],\"imageAspectDecimal\":{\"w\":4},\"type\":\"grid\"}", Collection.class);
        assertFalse(collection.gradientBackground);
        assertEquals(0, collection.image1xHeight);
        assertEquals(0, collection.imageHeight);
        assertEquals(0f, collection.imageAspectDecimal, 0f);
        assertEquals("grid", collection.type);
    }
}
