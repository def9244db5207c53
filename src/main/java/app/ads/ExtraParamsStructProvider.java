/*
 * A Tickable whose getStruct returns the private struct that the shared ExtraParamsManager
 * instance holds for the given context. The constructor only forwards its arguments.
 */
package app.ads;

import android.content.Context;

import app.core2.Tickable;

import com.explorestack.protobuf.Struct;

import io.bidmachine.ExtraParamsManager;

import java.io.Serializable;

public final class ExtraParamsStructProvider extends Tickable
{
    public ExtraParamsStructProvider(Serializable logger, Object logPrefix)
    {
        super(logger, logPrefix);
    }
    
    @Override
    public final Struct getStruct(Context context)
    {
        return ExtraParamsManager.get().getPrivateStruct(context);
    }
}
