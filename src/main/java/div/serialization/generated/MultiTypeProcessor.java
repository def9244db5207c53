/*
 * Gathers unrelated callbacks in one class, where the int kind fixed at construction selects the
 * branch each interface method runs. Range and list-size validators guard parsed numbers and
 * lists, and bundle factories rebuild objects by kind. Several other methods ignore kind and
 * forward their argument to one static helper. Of the three constructors, the four-argument one
 * takes kind from its second parameter and the three-argument one always uses kind 2. Methods cast
 * their argument to what their branch expects, so kind and argument type must match.
 */
package div.serialization.generated;

import android.os.Bundle;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.expressions.Expression;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import yads.ew0;
import yads.gn1;
import yads.i73;
import yads.i83;
import yads.ix2;
import yads.jw1;
import yads.kn1;
import yads.l83;
import yads.lt2;
import yads.lw1;
import yads.m83;
import yads.nt2;
import yads.nx0;
import yads.o43;
import yads.og1;
import yads.r93;
import yads.rm2;
import yads.s83;
import yads.sk0;
import yads.sk3;
import yads.u21;
import yads.xy0;

public final class MultiTypeProcessor implements ValueValidator, ListValidator, mediacommon.ListenerEvent, yads.wq_2,
        yads.l00, u21, og1, xy0, yads.iz, yads.md0, sk0 {
    // Selects which of the bundled behaviours this instance provides.
    public final int kind;

    public MultiTypeProcessor(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 17 uses od0.a and every other kind uses od0.b. Checked reflection exceptions from
     * either pass through unchanged.
     */
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        switch (this.kind) {
            case 17:
                return yads.od0.a();
            default:
                return yads.od0.b();
        }
    }

    // The unused locals below read a static field so that the owning class is initialized first.
    @Override
    public boolean isValid(Object o) {
        // Kind 0 accepts a Long from 0 to 360 inclusive, so 360 passes and 361 fails. Kinds 3 and
        // 20 need a strictly positive Double, and kinds 7, 9, 11, 13 and 27 accept any Double of
        // zero or more. The Long kinds need zero or more. The remaining Double kinds, and any
        // unlisted kind, need the closed range 0 to 1.
        switch (this.kind) {
            case 0: {
                long value = (Long) o;
                return value >= 0L && value <= 360L;
            }
            case 3:
                return ((Double) o).doubleValue() > 0.0;
            case 4: {
                long value = (Long) o;
                Expression initTrigger = SliderSpec.defaultValue;
                return value >= 0L;
            }
            case 5: {
                long value = (Long) o;
                Expression initTrigger = SliderSpec.defaultValue;
                return value >= 0L;
            }
            case 6: {
                double value = (Double) o;
                Expression initTrigger = ShadowSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 7: {
                double value = (Double) o;
                Expression initTrigger = ShadowSpec.defaultValue;
                return value >= 0.0;
            }
            case 8: {
                double value = (Double) o;
                Expression initTrigger = ShadowSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 9: {
                double value = (Double) o;
                Expression initTrigger = ShadowSpec.defaultValue;
                return value >= 0.0;
            }
            case 10: {
                double value = (Double) o;
                Expression initTrigger = StrokeSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 11: {
                double value = (Double) o;
                Expression initTrigger = StrokeSpec.defaultValue;
                return value >= 0.0;
            }
            case 12: {
                double value = (Double) o;
                Expression initTrigger = StrokeSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 13: {
                double value = (Double) o;
                Expression initTrigger = StrokeSpec.defaultValue;
                return value >= 0.0;
            }
            case 14: {
                double value = (Double) o;
                Expression initTrigger = BlurSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 15: {
                long value = (Long) o;
                Expression initTrigger = BlurSpec.defaultValue;
                return value >= 0L;
            }
            case 16: {
                long value = (Long) o;
                Expression initTrigger = BlurSpec.defaultValue;
                return value >= 0L;
            }
            case 17: {
                long value = (Long) o;
                Expression initTrigger = BlurSpec.defaultValue;
                return value >= 0L;
            }
            case 20:
                return ((Double) o).doubleValue() > 0.0;
            case 21: {
                double value = (Double) o;
                return value >= 0.0 && value <= 1.0;
            }
            case 24: {
                long value = (Long) o;
                Expression initTrigger = RadiusSpec.defaultValue;
                return value >= 0L;
            }
            case 25: {
                double value = (Double) o;
                Expression initTrigger = RadiusSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 26: {
                double value = (Double) o;
                Expression initTrigger = RadiusSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
            case 27: {
                double value = (Double) o;
                Expression initTrigger = RadiusSpec.defaultValue;
                return value >= 0.0;
            }
            case 28: {
                long value = (Long) o;
                Expression initTrigger = RadiusSpec.defaultValue;
                return value >= 0L;
            }
            // Kinds 1, 2, 18, 19, 22 and 23, which are handled by isValid(List), also arrive here
            // and are read as Double.
            default: {
                double value = (Double) o;
                Expression initTrigger = ColorSpec.defaultValue;
                return value >= 0.0 && value <= 1.0;
            }
        }
    }

    /**
     * index, event and enabled are not stored; only kind is kept.
     */
    public MultiTypeProcessor(int index, int kind, analytics.AnalyticsEvent event, boolean enabled) {
        this.kind = kind;
    }

    @Override
    public void a(Object o, ew0 ew) {
        yads.kb0.a((yads.af_2) o, ew);
    }

    @Override
    public boolean isValid(List list) {
        // Kinds 18 and 19 accept any non-empty list. Kinds 1, 2, 22 and all others need two or
        // more elements, so a one-element list fails for them.
        switch (this.kind) {
            case 1:
                return list.size() >= 2;
            case 2:
                return list.size() >= 2;
            case 18: {
                Expression initTrigger = BlurSpec.defaultValue;
                return list.size() >= 1;
            }
            case 19: {
                Expression initTrigger = PointSpec.defaultValue;
                return list.size() >= 1;
            }
            case 22: {
                SizeValue initTrigger = SizeSpec.defaultValue;
                return list.size() >= 2;
            }
            default: {
                SizeValue initTrigger = SizeSpec.defaultValue;
                return list.size() >= 2;
            }
        }
    }

    /**
     * Because kind is always 2, this instance validates lists of two or more and builds objects
     * through i73.b; the arguments are not stored.
     */
    public MultiTypeProcessor(int index, analytics.AnalyticsEvent event, boolean enabled) {
        this.kind = 2;
    }

    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return jw1.a(first, second, third, fourth, fifth);
    }

    @Override
    public void accept(Object o) {
        nt2.a((lt2) o);
    }

    @Override
    public Object apply(Object o) {
        // Kind 9 converts through lw1.a, and every other kind wraps o in a new kb0, so each call
        // allocates.
        switch (this.kind) {
            case 9:
                return lw1.a((i83) o);
            default:
                return new yads.kb0((yads.xv) o);
        }
    }

    @Override
    public yads.xq_2 fromBundle(Bundle bundle) {
        // Thirteen kinds map to their own static factory, and unlisted kinds fall through to sk3.a
        // rather than failing.
        switch (this.kind) {
            case 1:
                return gn1.a(bundle);
            case 2:
                return i73.b(bundle);
            case 7:
                return kn1.a(bundle);
            case 8:
                return l83.a(bundle);
            case 10:
                return m83.a(bundle);
            case 12:
                return yads.mx.a(bundle);
            case 14:
                return nx0.a(bundle);
            case 15:
                return yads.o20.a(bundle);
            case 16:
                return o43.b(bundle);
            case 23:
                return r93.a(bundle);
            case 24:
                return rm2.a(bundle);
            case 25:
                return s83.a(bundle);
            default:
                return sk3.a(bundle);
        }
    }

    @Override
    public void invoke(Object o) {
        // Every branch does the same thing: it casts o and calls getClass, which throws
        // ClassCastException for the wrong type and NullPointerException for null.
        switch (this.kind) {
            case 0:
                ((analytics.PlaybackAnalyticsListener) o).getClass();
                return;
            case 1:
                ((analytics.PlaybackAnalyticsListener) o).getClass();
                return;
            default:
                ((analytics.PlaybackAnalyticsListener) o).getClass();
                return;
        }
    }

    @Override
    public void onInitializationCompleted() {
        // Runs ix2.a whatever the kind.
        ix2.a();
    }

    @Override
    public void release() {
        // Ignores kind and delegates to the static lambda in sk0.
        sk0._lambda$static$0();
    }
}
