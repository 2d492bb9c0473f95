/*
 * Describes one security question with its answer and type codes. Every field starts as an empty
 * string, so a freshly constructed instance has no null fields.
 */
package com.evtetra.common.model.dto.forgetpassword;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ForgotPasswordDTO {

    @Expose
    @SerializedName("id")
    public String id = "";

    @Expose
    @SerializedName("question")
    public String question = "";

    @Expose
    @SerializedName("answer")
    public String answer = "";

    @Expose
    @SerializedName("questionTypeCode")
    public String questionTypeCode = "";

    @Expose
    @SerializedName("answerTypeCode")
    public String answerTypeCode = "";

}
