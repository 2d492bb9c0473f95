/*
 * Wraps one nickname string, which Gson serializes under the key "nickname".
 */
package com.evtetra.common.model.dto.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserNicknameDTO {

    @Expose
    @SerializedName("nickname")
    public String nickname;

}
