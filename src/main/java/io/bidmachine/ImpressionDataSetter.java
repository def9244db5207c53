/*
 * Writes one value into an ImpressionData builder, with the field chosen by an index fixed at
 * construction, so one instance can be passed around as an Executable for a single field.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.ContextualData;

public final class ImpressionDataSetter implements Executable {
    /**
     * 0 imimd, 1 imd, 2 imwp, 3 wp, 4 imagency, 5 agency, 6 imcurl; any other value sets clcurl.
     */
    private final int fieldIndex;
    private final ContextualData.ImpressionData.Builder builder;

    public ImpressionDataSetter(
            ContextualData.ImpressionData.Builder builder,
            int fieldIndex
    ) {
        this.fieldIndex = fieldIndex;
        this.builder = builder;
    }

    @Override
    public void execute(Object value) {
        // value must be non-null and of the matching type: Integer for 0 and 1, Float for 2 and 3.
        // The string fields take any object through toString.
        switch (fieldIndex) {
            case 0:
                builder.setImimd((Integer) value);
                break;
            case 1:
                builder.setImd((Integer) value);
                break;
            case 2:
                builder.setImwp((Float) value);
                break;
            case 3:
                builder.setWp((Float) value);
                break;
            case 4:
                builder.setImagency((String) value.toString());
                break;
            case 5:
                builder.setAgency((String) value.toString());
                break;
            case 6:
                builder.setImcurl((String) value.toString());
                break;
            default:
                builder.setClcurl((String) value.toString());
        }
    }
}
