/*
 * Stand-in for Compose UI's ComposeView (androidx.compose.ui; the Compose UI stack is not in this build,
 * and Kotlin code cannot call its setContent without the Compose compiler): a view group that keeps the
 * content it is given, a lowered composable (composer, changed).
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Function2<?, ?, ?> content;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setContent(Function2<?, ?, ?> content) {
        this.content = content;
    }

    public final Function2<?, ?, ?> getContent() {
        return content;
    }
}
