/*
 * Declares an asynchronous profanity check that emits a Single result. NONE ignores its input and
 * emits a default-constructed ProfanityResult.
 */
package app.checkout9;

import com.evtetra.common.model.dto.profanity.WordsToCheckDto;

import io.reactivex.rxjava3.core.Single;

import app.profanity.ProfanityResult;

public interface ProfanityChecker {

    ProfanityChecker NONE = profanityWords -> {
        return Single.just(new ProfanityResult());
    };


    Single<ProfanityResult> checkProfanity(WordsToCheckDto wordsToCheckDto);

}
