package com.huawei.hms.jos.games;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import task.Task;

/**
 * Stand-in for the game services' players client: answers for the account signed in on the
 * sign-in stand-in, and fails with HuaweiIdAuthManager.SIGN_IN_REQUIRED when there is none.
 */
public class PlayersClient {
    PlayersClient() {
    }

    /** The signed-in account's player: its open id, union id, name and access token. */
    public Task<Player> getGamePlayer() {
        AuthHuaweiId account = HuaweiIdAuthManager.getDeviceAccount();
        if (account == null) {
            return Task.forException(notSignedIn());
        }
        return Task.forResult(new Player(account.getOpenId(), account.getUnionId(),
                account.getDisplayName(), account.getAccessToken()));
    }

    /** The signed-in player's real-name state, as set with Games.setPlayerExtraInfo. */
    public Task<PlayerExtraInfo> getPlayerExtraInfo(String transactionId) {
        AuthHuaweiId account = HuaweiIdAuthManager.getDeviceAccount();
        if (account == null) {
            return Task.forException(notSignedIn());
        }
        return Task.forResult(new PlayerExtraInfo(Games.realName, Games.adult, account.getOpenId(),
                Games.playerDuration));
    }

    private static ApiException notSignedIn() {
        return new ApiException(new Status(HuaweiIdAuthManager.SIGN_IN_REQUIRED, "no account signed in"));
    }
}
