package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Interface définissant les méthodes de la classe HisLTNotifierIdlOperations
 */
public interface HisLTNotifierIdlOperations extends ScsProcessIdlOperations {

    /**
     * rqstId is read as an IDL unsigned short, so ids above 32767 appear negative here.
     */
    void notifyPutDBVStructure(short rqstId,ScsStatusIdl status);

    void notifyPutHistFiles(short rqstId,ScsStatusIdl status);
}
