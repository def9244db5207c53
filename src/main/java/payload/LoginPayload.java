package payload;

import com.alibaba.fastjson2.JSON;

/**
 * Sign-in result sent to the game through LoginData: status 1 signed in (with the player's name
 * and id), 2 failed, 5 a sign-in already running.
 */
public class LoginPayload {
    public int status;
    public String displayName;
    public String playerId;

    public LoginPayload() {
    }

    public LoginPayload(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
