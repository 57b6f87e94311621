/*
 * Declares the server-side operations of the HisLTIdl service, which HisLTIdlPOA dispatches to and
 * the HisLTIdl interface exposes, on top of those inherited from ScsProcessIdlOperations. Each
 * operation returns an ScsStatusIdl and reports a short code through a ShortHolder out argument
 * that the dispatcher allocates and the implementation fills. The two DBV info queries also fill a
 * list holder.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * the HIS Local Trend IDL interface.
**/
public interface HisLTIdlOperations
    extends ScsProcessIdlOperations {
    
    /**
     * The ShortHolder sits among the in arguments, but the POA reads clientInfo, the three strings
     * and client_tag, then szName and write_read, and never reads result from the request.
     */
    public ScsStatusIdl putHistFiles (
            com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo, 
            String userName, 
            String userPassword, 
            String authorizationList, 
            com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag client_tag, 
            org.omg.CORBA.ShortHolder result, 
            String szName, 
            short write_read);
    
    /**
     * result is the only out argument; everything else arrives from the request.
     */
    public ScsStatusIdl getDBVStructure (
            com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo, 
            String dbvName, 
            String userName, 
            String userPass, 
            String authorizationList, 
            com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag message, 
            org.omg.CORBA.ShortHolder result);

    /**
     * tagNames arrives as a length-prefixed string sequence and can be empty.
     */
    public ScsStatusIdl getHistFiles (
            com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo, 
            String[] tagNames, 
            String userName, 
            String userPass, 
            String authorizationList, 
            com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag message, 
            org.omg.CORBA.ShortHolder result);
    
    /**
     * signalMask travels as an unsigned 64-bit value, so a mask with the top bit set appears
     * negative here. tagId1, tagId2 and tagCount each arrive as a separate sequence with its own
     * length.
     */
    public ScsStatusIdl putDBVStructure (
            com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo, 
            String dbvName, 
            long signalMask, 
            int[] tagId1, 
            int[] tagId2, 
            int[] tagCount, 
            String userName, 
            String userPass, 
            String authorizationList, 
            com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag message, 
            org.omg.CORBA.ShortHolder result);
    
    /**
     * Takes no in arguments; the POA writes whatever array the implementation leaves in
     * dbvInfos.value after the status and result.
     */
    public ScsStatusIdl getAllDBVInfos (
            org.omg.CORBA.ShortHolder result, 
            com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder dbvInfos);
    
    /**
     * startTime and endTime arrive as unsigned 64-bit numbers held in signed longs; the reply
     * layout is the same as for getAllDBVInfos.
     */
    public ScsStatusIdl getDBVInfos (
            long startTime, 
            long endTime, 
            org.omg.CORBA.ShortHolder result, 
            com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder dbvInfos);
}
