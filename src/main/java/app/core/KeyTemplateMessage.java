package app.core;

public final class KeyTemplateMessage extends LiteMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyTemplateMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    static {
        KeyTemplateMessage keyTemplateMessage = new KeyTemplateMessage();
        DEFAULT_INSTANCE = keyTemplateMessage;
        LiteMessage.registerDefaultInstance(KeyTemplateMessage.class, keyTemplateMessage);
    }

    public static void setKeySize(KeyTemplateMessage keyTemplateMessage, int i) {
        keyTemplateMessage.keySize_ = i;
    }

    public static KeyTemplateMessage parseFrom(ByteSequence byteSequence, ExtensionLookup extensionLookup) throws InvalidMessageException {
        return (KeyTemplateMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, byteSequence, extensionLookup);
    }

    public static KeyTemplateMessageBuilder newBuilder() {
        return (KeyTemplateMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object dispatch(int i) {
        switch (StringFormatter.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case 3:
                return new KeyTemplateMessage();
            case 4:
                return new KeyTemplateMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyTemplateMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
