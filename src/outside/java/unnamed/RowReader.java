/*
 * Reads typed values by column index from a row described by a SchemaDescriptor or by RowData.
 * Object and repeated reads also take a ValueSerializer and the previous value. seekRow and
 * getFieldCount take the descriptor, and getSchema returns a ComponentContainer.
 */
package unnamed;

public interface RowReader {
    Object getObject(SchemaDescriptor schemaDescriptor, int index, ValueSerializer valueSerializer, Object previous);

    Object getRepeated(SchemaDescriptor schemaDescriptor, int index, ValueSerializer valueSerializer, Object previous);

    void seekRow(SchemaDescriptor schemaDescriptor);

    boolean getBoolean(SchemaDescriptor schemaDescriptor, int index);

    BinaryValue getBinary(RowData rowData, int index);

    char getChar(RowData rowData, int index);

    double getDouble(SchemaDescriptor schemaDescriptor, int index);

    float getFloat(SchemaDescriptor schemaDescriptor, int index);

    int getInt(SchemaDescriptor schemaDescriptor, int index);

    long getLong(SchemaDescriptor schemaDescriptor, int index);

    short getShort(RowData rowData, int index);

    byte getByte(RowData rowData, int index);

    String getString(SchemaDescriptor schemaDescriptor, int index);

    int getFieldCount(SchemaDescriptor schemaDescriptor);

    ComponentContainer getSchema();
}
