/*
 * Stand-in for a merged lambda class of the renderer's composables under an obfuscated name (the
 * shrinker's merge of the renderer's own lambdas, told apart by kind, not a library class: nothing served
 * to hand on to; plain stand-in) as a function of one argument: kind 14 stores the value in the state and
 * hands it to the callback; kind 13 (the placed button's coordinates, a layout.Coordinates, made the
 * button's d_2 and handed to the updater when it changed) is app.db.EventHandler's kind 13, the repo's
 * own copy of that lambda (its kind 14 takes a state.MutableValue, not the runtime state held here).
 */
package j7;

public final class b_2 implements lq.e_2 {
    public final int kind;
    private final Object first;
    private final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (kind == 14) {
            ((w0.j1_2) second).setValue(value);
            return ((lq.e_2) first).invoke(value);
        }
        return new app.db.EventHandler(kind, first, second).invoke(value);
    }
}
