package ru.cyvatix.repositories.documents.mrz.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The fields of a recognized MRZ, as the document-recognition service returns them.
 */
@Root(name = "MRZ_Parsed_Results", strict = false)
public class MRZParsedResults {

    @ElementList(entry = "DataItem", inline = true, required = false)
    private List<MRZDataItem> itemsList = new ArrayList<>();

    /**
     * Gives an empty list instead of null. That list is not kept, so changes to it are lost.
     */
    public List<MRZDataItem> getItemsList() {
        return itemsList != null ? itemsList : new ArrayList<>();
    }
}
