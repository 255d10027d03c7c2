/*
 * Builds and caches one ObjectSerializer schema per message class, shared process-wide through
 * INSTANCE. On a cache miss, getSchema checks that the class is a LiteMessage or, when
 * SchemaUtil.generatedMessageClass is known, a subclass of it. It then gets the class's
 * RawMessageInfo2 from the factory and picks either a MessageSetSchema or a MessageSchema with
 * lite or full helper schemas. The result is published with putIfAbsent, so threads that build a
 * schema for the same class at the same time all end up returning the first one stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaCache {
    public static final MessageSchemaCache INSTANCE = new MessageSchemaCache();
    /**
     * Keys are message Class objects and values are built ObjectSerializer schemas; entries are
     * only ever added.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MessageInfoFactoryHolder schemaFactory = new MessageInfoFactoryHolder(1);

    public final ObjectSerializer getSchema(Class messageType) {
        // A null class fails here, before any cache lookup or reflection.
        ProtoPreconditions.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ObjectSerializer schema = (ObjectSerializer) concurrentHashMap.get(messageType);
        if (schema == null) {
            MessageInfoFactoryHolder factoryHolder = this.schemaFactory;
            // Acts only as a null check on the factory holder.
            factoryHolder.getClass();
            if (!LiteMessage.class.isAssignableFrom(messageType)) {
                Class cls = SchemaUtil.generatedMessageClass;
                // When generatedMessageClass is null the second check is skipped, so any non-lite
                // class is accepted and passed on to the provider.
                if (cls != null && !cls.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            RawMessageInfo2 messageinfo = ((CompositeMessageFactory) factoryHolder.factory).getProvider(messageType);
            // A set bit of value 2 in flags selects a MessageSetSchema in place of the
            // field-by-field MessageSchema built by the later branches.
            if ((messageinfo.flags & 2) == 2) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    UnknownFieldSkipper unknownFieldSkipper = SchemaUtil.liteUnknownFieldSchema;
                    ExtensionSchema extensionSchema = ExtensionSchemas.liteSchema;
                    schema = new MessageSetSchema(unknownFieldSkipper, extensionSchema, messageinfo.defaultInstance);
                } else {
                    UnknownFieldSkipper unknownFieldSkipper = SchemaUtil.unknownFieldSchema;
                    ExtensionSchema extensionSchema = ExtensionSchemas.fullSchema;
                    // The full extension schema can be null, so full-runtime classes fail with
                    // IllegalStateException instead of getting a schema without extension support.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetSchema(unknownFieldSkipper, extensionSchema, messageinfo.defaultInstance);
                }
            } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                // A syntax value of 1 gets the lite extension schema; any other value passes null,
                // so the schema is built without extension handling.
                if (messageinfo.getSyntax() == 1) {
                    schema = MessageSchema.newSchema(
                            messageinfo,
                            InstanceSchemas.liteSchema,
                            FieldSchema.LIST_SCHEMA,
                            SchemaUtil.liteUnknownFieldSchema,
                            ExtensionSchemas.liteSchema,
                            MapFieldSchemas.liteSchema);
                } else {
                    schema = MessageSchema.newSchema(
                            messageinfo,
                            InstanceSchemas.liteSchema,
                            FieldSchema.LIST_SCHEMA,
                            SchemaUtil.liteUnknownFieldSchema,
                            null,
                            MapFieldSchemas.liteSchema);
                }
            } else if (messageinfo.getSyntax() == 1) {
                InstanceSchema instanceSchema = InstanceSchemas.fullSchema;
                ListFieldSchema listFieldSchema = FieldSchema.UNSAFE_SCHEMA;
                UnknownFieldSkipper unknownFieldSkipper2 = SchemaUtil.unknownFieldSchema;
                ExtensionSchema extensionSchema2 = ExtensionSchemas.fullSchema;
                if (extensionSchema2 == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = MessageSchema.newSchema(
                        messageinfo, instanceSchema, listFieldSchema, unknownFieldSkipper2, extensionSchema2, MapFieldSchemas.fullSchema);
            } else {
                // Full-runtime messages whose syntax is not 1 use proto3UnknownFieldSchema and no
                // extension schema.
                schema = MessageSchema.newSchema(
                        messageinfo,
                        InstanceSchemas.fullSchema,
                        FieldSchema.UNSAFE_SCHEMA,
                        SchemaUtil.proto3UnknownFieldSchema,
                        null,
                        MapFieldSchemas.fullSchema);
            }
            // Another thread may have stored a schema for this class while this one was being
            // built; its non-null return value wins and the local one is dropped.
            ObjectSerializer objectSerializer2 = (ObjectSerializer) concurrentHashMap.putIfAbsent(messageType, schema);
            if (objectSerializer2 != null) {
                schema = objectSerializer2;
            }
        }
        return schema;
    }
}
