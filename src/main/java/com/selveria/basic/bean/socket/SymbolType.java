/*
 * Holds a named group with a description, an int id and a list of symbol strings, each exposed
 * through a getter and a setter.
 */
package com.selveria.basic.bean.socket;

import java.util.List;

public class SymbolType {

    private String Description;
    private int ID;
    private String Name;
    private List<String> Symbols;

    public String getDescription() {
        return Description;
    }

    /**
     * Autoboxes the primitive field, so the result is never null and is 0 before setID runs.
     */
    public Integer getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public List<String> getSymbols() {
        return Symbols;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException on assignment.
     */
    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSymbols(List<String> Symbols) {
        this.Symbols = Symbols;
    }
}
