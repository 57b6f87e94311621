package com.valravel.scadasoft.hearts.core.model;

import com.valravel.scadasoft.hearts.core.util.Keys;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Used to store the last chosen settings.
 * 
 */
@Entity
@Table(name = Keys.__TABLE_SETTINGS_NAME__)
public class TABLE_SETTINGS {

    /**
     * No setter exists for the id, so it is set only by the generator when persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    // the number of last table choose.
    private int lastNbTable;

    // the number of last day choose.
    private int lastNbDay;

    // the last hour choose.
    private int lastMinHour;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the lastNbTable
     */
    public int getLastNbTable() {
        return lastNbTable;
    }

    /**
     * @param lastNbTable
     *            the lastNbTable to set
     */
    public void setLastNbTable(int lastNbTable) {
        // No range check here; every int, negatives included, is stored as given.
        this.lastNbTable = lastNbTable;
    }

    /**
     * @return the lastNbDay
     */
    public int getLastNbDay() {
        return lastNbDay;
    }

    /**
     * @param lastNbDay
     *            the lastNbDay to set
     */
    public void setLastNbDay(int lastNbDay) {
        this.lastNbDay = lastNbDay;
    }

    /**
     * All three settings read 0 until they are set or loaded.
     */
    public int getLastMinHour() {
        return this.lastMinHour;
    }

    /**
     * @param lastMinHour
     *            the lastMinHour to set
     */
    public void setLastMinHour(int lastMinHour) {
        this.lastMinHour = lastMinHour;
    }

}
