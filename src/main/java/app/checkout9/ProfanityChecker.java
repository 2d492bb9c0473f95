package app.checkout9;

import com.evtetra.common.model.dto.profanity.WordsToCheckDto;

import iu0.q_2;

import app.profanity.ProfanityResult;

public interface ProfanityChecker {

    /**
     * A no-op checker that always emits an empty ProfanityResult, whatever words are passed in.
     */
    ProfanityChecker NONE = profanityWords -> {
        return q_2.v(new ProfanityResult());
    };


    q_2<ProfanityResult> checkProfanity(WordsToCheckDto wordsToCheckDto);

}
