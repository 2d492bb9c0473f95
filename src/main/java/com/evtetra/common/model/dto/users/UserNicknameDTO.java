package com.evtetra.common.model.dto.users;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Carries only the user's nickname.
 */
public class UserNicknameDTO {

    @SerializeControl
    @FieldAlias("nickname")
    public String nickname;

}
