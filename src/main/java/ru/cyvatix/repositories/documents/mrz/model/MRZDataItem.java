package ru.cyvatix.repositories.documents.mrz.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One field read from the MRZ: its text, its type (see MRZTextFieldTypes) and the language id
 * of the text.
 */
@Root(name = "DataItem", strict = false)
public class MRZDataItem {

    /**
     * Absent elements leave the text null and the ints at 0. Compare fieldType with
     * MRZTextFieldTypes.getValue().
     */
    @Element(name = "Buf_Text", required = false)
    private String bufText;

    @Element(name = "FieldType", required = false)
    private int fieldType;

    @Element(name = "LCID", required = false)
    private int lcid;

    public String getBufText() {
        return bufText;
    }

    public int getFieldType() {
        return fieldType;
    }

    public int getLCID() {
        return lcid;
    }
}
