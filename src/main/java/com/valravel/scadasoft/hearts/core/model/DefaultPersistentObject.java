package com.valravel.scadasoft.hearts.core.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.Index;

/**
 * Abstract class to get an persistence Object
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DefaultPersistentObject implements PersistentObject {
    // the unique Id
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    private Long id;

    // the associated date inside SCADAsoft
    @Index(name = "_IDX_SCSTime")
    private Date SCSTime;

    /**
     * Stored next to SCSTime as its own column, without an index.
     */
    private long SCSTimeMicro;

    /**
     * Get the id
     * 
     * @return the id
     */
    public Long getId() {
        // Null until set by setId or assigned by the table-based generator when persisted.
        return id;
    }

    /**
     * Set the id
     * 
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Date getSCSTime() {
        return SCSTime;
    }

    /**
     * Keeps the given Date reference, so later changes to that Date show through this object.
     */
    public void setSCSTime(Date time) {
        SCSTime = time;
    }

    public long getSCSTimeMicro() {
        return SCSTimeMicro;
    }

    public void setSCSTimeMicro(long sCSTimeMicro) {
        SCSTimeMicro = sCSTimeMicro;
    }

    /**
     * Every field, the last one included, is followed by a comma, e.g.
     * "Id=1,SCSTime=null,SCSTimeMicro=0,".
     */
    @Override
    public String toString() {
        String mes = "";

        mes += "Id=" + getId() + ",";
        mes += "SCSTime=" + getSCSTime() + ",";
        mes += "SCSTimeMicro=" + getSCSTimeMicro() + ",";

        return mes;
    }

}
