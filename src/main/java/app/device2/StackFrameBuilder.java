/*
 * Collects stack-frame fields one at a time and builds a StackFrame, refusing to build unless
 * name, code and address have all been set.
 */
package app.device2;

import bits.BitUtils;

public final class StackFrameBuilder {
    public long address;
    public String code;
    /**
     * Bit 0 marks that address was set, since a long field has no null to show it is missing.
     */
    public byte flags;
    public String name;

    public final StackFrame build() {
        if (this.flags == 1 && this.name != null && this.code != null) {
            return new StackFrame(this.name, this.code, this.address);
        }
        // On failure the message names every missing field; for example, a null code with bit 0
        // clear adds " code" and " address".
        StringBuilder sb2 = new StringBuilder();
        if (this.name == null) {
            sb2.append(" name");
        }
        if (this.code == null) {
            sb2.append(" code");
        }
        if ((this.flags & 1) == 0) {
            sb2.append(" address");
        }
        throw new IllegalStateException(BitUtils.concat("Missing required properties:", sb2));
    }
}
