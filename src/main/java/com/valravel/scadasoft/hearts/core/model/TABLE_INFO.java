package com.valravel.scadasoft.hearts.core.model;

import com.valravel.scadasoft.hearts.core.util.Keys;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Object used to store some information about a table: its name, its type and the range of its dates.
 * 
 */
@Entity
@Table(name = Keys.__TABLE_INFO_NAME__)
public class TABLE_INFO {

    /**
     * Generated with AUTO, unlike DefaultPersistentObject, which uses a table generator.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    // the table name
    private String name;

    // the table type
    private String type;

    // the minimum date in a table
    private Date mindate;

    // the maximum date in a table
    private Date maxdate;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the minimum date
     */
    public Date getMinDate() {
        // Returns the stored reference, so callers that change this Date change the entity.
        return mindate;
    }

    /**
     * @param mindate
     *            the minimum date to set
     */
    public void setMinDate(Date mindate) {
        // Keeps the given reference without copying it; setMaxDate does the same.
        this.mindate = mindate;
    }

    /**
     * @return the maximum date
     */
    public Date getMaxDate() {
        return maxdate;
    }

    /**
     * @param maxdate
     *            the maximum date to set
     */
    public void setMaxDate(Date maxdate) {
        this.maxdate = maxdate;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "(TABLE_INFO id = " + id + ", type = \"" + (type != null ? type : "<none>") + "\"" + ", name = \"" + (name != null ? name : "<none>") + "\""
                + ", minimum date = \"" + (mindate != null ? mindate.toString() + " <" + mindate.getTime() + ">" : "<none>") + "\"" + ", maximum date = \""
                + (maxdate != null ? maxdate.toString() + " <" + maxdate.getTime() + ">" : "<none>") + "\")";
    }
}
