package app.core;

import app.core.Uh;
import app.core.vF;

public final class FieldPathMessage extends Uh {
    private static final FieldPathMessage DEFAULT_INSTANCE;
    public static final int FIELD_PATH_FIELD_NUMBER = 2;
    private static volatile Marker PARSER;
    private String fieldPath_ = "";

    public static FieldPathBuilder newBuilder() {
        return (FieldPathBuilder) DEFAULT_INSTANCE.B8GqDDt7ZHdTCgUdQ2Cq();
    }

    public static FieldPathMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFieldPath(FieldPathMessage instance, String value) {
        instance.getClass();
        value.getClass();
        instance.fieldPath_ = value;
    }

    public final String getFieldPath() {
        return this.fieldPath_;
    }

    @Override
    public final Object a6tmhmTmU5WUk29MdPeT(int actualArg0) {
        Marker parser;
        switch (DispatchIndex.of(actualArg0)) {
            case 3:
                return new FieldPathMessage();
            case 2:
                return new vF(DEFAULT_INSTANCE, "", new Object[]{"fieldPath_"});
            case 4:
                return new FieldPathBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FieldPathMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FieldPathMessage defaultInstance = new FieldPathMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Uh.Y0A5lcfTmNnIbYl5PfHE(FieldPathMessage.class, defaultInstance);
    }
}
