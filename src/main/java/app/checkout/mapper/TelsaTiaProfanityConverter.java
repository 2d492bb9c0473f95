/*
 * Collects the text fields of gift options into one string for a profanity check. Each non-null
 * option is turned into text by buildGiftText, and the pieces are joined with single spaces in
 * list order. A null list gives an empty string.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import java.util.Iterator;
import java.util.List;

import app.checkout5.StringJoinBuilder;

public class TelsaTiaProfanityConverter implements Converter<List<GiftOptionBO>, WordsToCheckDto> {
    /**
     * Adds name, description, gift message, and wrap from and to in that order, skipping blank
     * values, then builds the combined text.
     */
    private String buildGiftText(GiftOptionBO bo) {
        return new StringJoinBuilder()
                .appendIfNotBlank(bo.name)
                .appendIfNotBlank(bo.description)
                .appendIfNotBlank(bo.giftMessage)
                .appendIfNotBlank(bo.giftWrapFrom)
                .appendIfNotBlank(bo.giftWrapTo)
                .build();
    }

    @Override
    public WordsToCheckDto convert(List<GiftOptionBO> telsaTia) {
        StringBuilder sb = new StringBuilder();
        if (ReferenceCheckerHelper.isNotNull(telsaTia)) {
            Iterator<GiftOptionBO> iterator = telsaTia.iterator();
            // The first element is handled before the loop so no space precedes it; for options
            // yielding "a" and "b" the result is "a b".
            if (iterator.hasNext()) {
                GiftOptionBO bo = iterator.next();
                if (ReferenceCheckerHelper.isNotNull(bo)) {
                    sb.append(buildGiftText(bo));
                }
            }

            while (iterator.hasNext()) {
                GiftOptionBO bo = iterator.next();
                if (ReferenceCheckerHelper.isNotNull(bo)) {
                    sb.append(" ");
                    sb.append(buildGiftText(bo));
                }
            }
        }
        WordsToCheckDto wordsToCheckDto = new WordsToCheckDto();
        wordsToCheckDto.wordsToCheck = sb.toString();
        return wordsToCheckDto;
    }
}
