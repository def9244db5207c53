package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.core.provider.FontRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import loading.LoadCallback;

/**
 * Stand-in for emoji2's font-request metadata loader under a shrunk name: hands on to emoji2's
 * FontRequestEmojiCompatConfig (served), whose loader asks the provider for the emoji font. d is its
 * lock, f the executor it loads on; a(callback) loads and answers through the callback.
 */
public class t_2 extends FontRequestEmojiCompatConfig {
    public final Object d = new Object();
    public Executor f;
    public final Context context;
    public final String authority;
    public final String packageName;

    public t_2(Context context, String authority, String packageName) {
        super(context, new FontRequest(authority, packageName, "emojicompat-emoji-font", signatures(context, packageName)));
        this.context = context;
        this.authority = authority;
        this.packageName = packageName;
    }

    private static List<List<byte[]>> signatures(Context context, String packageName) {
        List<byte[]> list = new ArrayList<>();
        try {
            for (Signature signature : context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
                list.add(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // No package or no signatures: the request carries none and the provider's check refuses it.
        }
        return Collections.singletonList(list);
    }

    public void a(LoadCallback callback) {
        synchronized (d) {
            if (f != null) {
                setLoadingExecutor(f);
            }
        }
        getMetadataRepoLoader().load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                callback.onLoaded(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
