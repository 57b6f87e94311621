package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * This structure holds the information "fileName/DBV name" , "start time"
 * and "end time" of a history file/DBV.
**/

public final class HisLTFileInfoIdl
    implements org.omg.CORBA.portable.IDLEntity{

    public String fileName = "";

    /**
     * Both times travel as unsigned 32-bit values, so any time above 2147483647 appears negative
     * here.
     */
    public int startTime;

    public int endTime;

    public HisLTFileInfoIdl () {
    }
    public HisLTFileInfoIdl (String fileName, int startTime, int endTime) {
        this.fileName = fileName;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
