package app.dispatch2;

/**
 * Receives the Play Games results as JSON strings: sign-in (LoginData), leaderboard and save
 * results (DoCustomCallBack), one snapshot (OnGetSnapshot) or several (OnGetMultipleSnapshots).
 */
public interface GPGamesListener {
    void LoginData(String data);

    void DoCustomCallBack(String data);

    void OnGetSnapshot(String data);

    void OnGetMultipleSnapshots(String data);
}
