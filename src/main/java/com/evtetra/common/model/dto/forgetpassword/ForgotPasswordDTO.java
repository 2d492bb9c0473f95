package com.evtetra.common.model.dto.forgetpassword;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Every field starts as an empty string, not null, so a field that is never set still holds a
 * value.
 */
public class ForgotPasswordDTO {

    @SerializeControl
    @FieldAlias("id")
    public String id = "";

    @SerializeControl
    @FieldAlias("question")
    public String question = "";

    @SerializeControl
    @FieldAlias("answer")
    public String answer = "";

    @SerializeControl
    @FieldAlias("questionTypeCode")
    public String questionTypeCode = "";

    @SerializeControl
    @FieldAlias("answerTypeCode")
    public String answerTypeCode = "";

}
