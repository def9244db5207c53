/*
 * Immutable value for one rollout assignment: rollout and variant ids, a parameter key and value,
 * and a template version. equals compares all five fields, and hashCode mixes the same five in the
 * same order, so two equal assignments always hash alike. That lets instances act as set members,
 * as RolloutsState holds them. toString lists every field by name.
 */
package app.rollout;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutAssignmentBase)) {
            return false;
        }
        RolloutAssignmentBase rolloutAssignmentBase = (RolloutAssignmentBase) o;
        // Strings are compared by content and the version by value; all five must match for true.
        if (this.rolloutId.equals(((RolloutAssignment) rolloutAssignmentBase).rolloutId) && this.variantId.equals(((RolloutAssignment) rolloutAssignmentBase).variantId) && this.parameterKey.equals(((RolloutAssignment) rolloutAssignmentBase).parameterKey) && this.parameterValue.equals(((RolloutAssignment) rolloutAssignmentBase).parameterValue) && this.templateVersion == ((RolloutAssignment) rolloutAssignmentBase).templateVersion) {
            return z;
        }
        z = false;
        return z;
        
    }

    @Override
    public final int hashCode() {
        long j = this.templateVersion;
        // Starting from the rollout id hash XOR 1000003, each step multiplies the running value by
        // 1000003 and XORs in the next field's hash. The long version is folded to an int by
        // XORing its high and low 32 bits, so version 1 contributes 1.
        return ((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (j >>> 32 ^ j));
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.q(new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId)
                .append(", variantId=").append(this.variantId).append(", parameterKey=").append(this.parameterKey)
                .append(", parameterValue=").append(this.parameterValue).append(", templateVersion="),
                this.templateVersion, "}");
    }
}
