/*
 * Writes a RolloutAssignment through the context it is given, passing each of the assignment's
 * five fields together with a key built from that field's name. INSTANCE is one shared handler,
 * and the keys are made once as static constants.
 */
package app.rollout;

import java.io.IOException;

import ce.c_2;
import ce.d_2;
import ce.e_2;

/** Encodes a RolloutAssignment field by field. */
public final class RolloutAssignmentHandler implements d_2 {
    public static final RolloutAssignmentHandler INSTANCE = new RolloutAssignmentHandler();
    private static final c_2 ROLLOUT_ID = c_2.b("rolloutId");
    private static final c_2 VARIANT_ID = c_2.b("variantId");
    private static final c_2 PARAMETER_KEY = c_2.b("parameterKey");
    private static final c_2 PARAMETER_VALUE = c_2.b("parameterValue");
    private static final c_2 TEMPLATE_VERSION = c_2.b("templateVersion");

    @Override
    public void a(Object value, Object context) throws IOException {
        // Both arguments are cast without checks, so a value of another type throws
        // ClassCastException.
        RolloutAssignment assignment = (RolloutAssignment) value;
        e_2 out = (e_2) context;
        // The fields go out in a fixed order: rolloutId, variantId, parameterKey, parameterValue,
        // templateVersion.
        out.a(ROLLOUT_ID, assignment.rolloutId);
        out.a(VARIANT_ID, assignment.variantId);
        out.a(PARAMETER_KEY, assignment.parameterKey);
        out.a(PARAMETER_VALUE, assignment.parameterValue);
        out.a(TEMPLATE_VERSION, assignment.templateVersion);
    }
}
