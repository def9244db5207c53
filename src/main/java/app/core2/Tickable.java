package app.core2;

import android.content.Context;

import com.explorestack.protobuf.Struct;

import java.io.Serializable;

/** The SDK context an ad is made in: an owner, a log tag, and the private params it sends. */
public abstract class Tickable {
    public final Serializable owner;
    public final Object tag;

    public Tickable(Serializable owner, Object tag) {
        this.owner = owner;
        this.tag = tag;
    }

    public abstract Struct getStruct(Context context);
}
