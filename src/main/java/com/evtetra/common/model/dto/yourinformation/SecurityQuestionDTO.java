/*
 * One security question with its identifier, text, question and answer type codes, and the answer.
 * All are Gson-bound strings whose JSON keys match the field names.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestionDTO {
    @Expose
    @SerializedName(value = "id")
    public String id;

    @Expose
    @SerializedName(value = "question")
    public String question;

    @Expose
    @SerializedName(value = "questionTypeCode")
    public String questionTypeCode;

    @Expose
    @SerializedName(value = "answerTypeCode")
    public String answerTypeCode;

    @Expose
    @SerializedName(value = "answer")
    public String answer;
}
