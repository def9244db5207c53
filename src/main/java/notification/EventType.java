/*
 * Enumerates the event channels EventManager routes, each tagged with a fixed 32-character hex
 * string held in hash.
 */
package notification;

public enum EventType {
    CocosActivity("83816b78a738545b7ce875e71df038a3"),
    ShuShuEvent("cbbecf30b22ed64fc95e8312dc0bd8c9"),
    CyreLio("e05a574228387a3737d9dc437f1c0194"),
    GSDFBCrashlytics("9f3cfff2780de3295250552b47f03fc9"),
    FirebaseEvent("7bcf6a0d282f5fba994ae8f6b8d6f4a6"),
    FBPerformance("bc17e34fb83fd47ba86a8c863f6bba19"),
    BuglyEvent("686ca38d2ca625ed182d686754a8cc5c"),
    AdjustEvent("d7692602cb8d0ccd02a88f335c059b3d"),

    BytePlusEvent("8472f683b4daa18edc9d9b78c0aff522"),

    GPIRef("a6aa8f5f23324ba330be2e8f3e18524a"),

    TikTok("0e0a581bcf6ab7b329714e1e0359cd60"),

    AppLuck("afe5367e569ac02e53d2661e70b88668"),

    LocalNotification("e337a3cdb87430deb05e988b9e02997b"),
    GooglePlayCore("0f55cbad333e9501f6cc77a4fae2c45c"),
    GPGames("a0cd0be428c3d52afb705d94f62b71d2"),

    Facebook_Logger("5c237ece8b09ab84d38fe083ee752d1c"),
    Facebook_Login("7880ebdf74160e2ba312aeadd55ea697"),
    Facebook_Share("d9d3a294502719cc88b355e73f7da44b"),

    GameAnalytics("0c9cbe0c9779d249c248e4798f565dcf"),
    TalkingData("6fb9542a17389d7a16e4390d191efa21"),

    StarFavorSplash("e7d245d0d795caf236ba950255a2b202"),
    AdmobMgr("2574e34507d372646a0cf6df8275546c"),
    MaxMgr("5c42fee051189b469b9eac6dd24d4b47"),
    OppoTrackMgr("471ecca538ff704d7976c6be1ed8a109"),
    InmobTrackMgr("efbb9e227ee8dcb29160ddf7ba4d8577"),
    MorePayMgr("f849a12e1f4dce97071150ab5fe41d0e"),
    ;

    /**
     * Adding a constant only needs a name and its string, and nothing here checks that the strings
     * are unique.
     */
    EventType(String hash) {
        this.hash = hash;
    }


    /**
     * Passed to GSDEvent when a fresh event is built and printed in the warning for an
     * unsubscribed type; routing itself keys on the enum constant.
     */
    public final String hash;

}
