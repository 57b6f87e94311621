/*
 * Dispatches incoming CORBA requests for the AscAgentIdl interface to abstract operation methods
 * that a subclass or tie supplies. _invoke looks up the operation name in a static table to get an
 * index. The matching switch case then reads the in and inout arguments from the request stream,
 * creates the reply, calls the operation, and writes the status result followed by any out or
 * inout values. The table, the switch cases and the marshalling order in each case must stay in
 * step with one another and with the client side, because the streams carry values only, not field
 * names. _all_interfaces reports the repository ids this servant answers to.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Extending Servant lets a POA host this skeleton. InvokeHandler is the entry point the ORB uses
 * to deliver requests, and AscAgentIdlOperations supplies the abstract operations that each switch
 * case calls.
 */
public abstract class AscAgentIdlPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, AscAgentIdlOperations {
    /**
     * Shared by all instances and filled once in the static block. Keys are operation names
     * exactly as they arrive in the request, and values are the switch indices used by _invoke.
     * Lookups are case sensitive, so "Shutdown" must keep its capital letter. Because this is a
     * raw Hashtable holding autoboxed Integer values, _invoke has to cast the result.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        m_opsHash.put("runCommand", 0);
        m_opsHash.put("getState", 1);
        m_opsHash.put("getLastNet2RecvStateTime", 2);
        m_opsHash.put("getSerSendState", 3);
        m_opsHash.put("setState", 4);
        m_opsHash.put("isAlive", 5);
        m_opsHash.put("scs_implementation", 6);
        m_opsHash.put("forceSnapshot", 7);
        m_opsHash.put("snapshotCompleted", 8);
        m_opsHash.put("getRemoteState", 9);
        m_opsHash.put("getLastSerRecvStateTime", 10);
        m_opsHash.put("getProcessInfos", 11);
        m_opsHash.put("getSnapshot", 12);
        m_opsHash.put("foregroundSnapshot", 13);
        m_opsHash.put("getNet2RecvState", 14);
        m_opsHash.put("getLastNet1SendStateTime", 15);
        m_opsHash.put("authorizedExternalClientConnection", 16);
        m_opsHash.put("testWatchdog", 17);
        m_opsHash.put("startProcessInfo", 18);
        m_opsHash.put("getProcessArguments", 19);
        m_opsHash.put("synchroniseStandby", 20);
        m_opsHash.put("endSnapshotCompleted", 21);
        m_opsHash.put("getNet1RecvState", 22);
        m_opsHash.put("runCmd", 23);
        m_opsHash.put("subscribe", 24);
        m_opsHash.put("getRemoteOSTime", 25);
        m_opsHash.put("getWatchdogLastLifeTime", 26);
        m_opsHash.put("getWatchdogMode", 27);
        m_opsHash.put("getLastNet1RecvStateTime", 28);
        m_opsHash.put("getOSTime", 29);
        m_opsHash.put("getLastNet2SendStateTime", 30);
        m_opsHash.put("forceSnapshotIn", 31);
        m_opsHash.put("getSerRecvState", 32);
        m_opsHash.put("forceSnapshotWithStatus", 33);
        m_opsHash.put("getNet2SendState", 34);
        m_opsHash.put("specifyState", 35);
        m_opsHash.put("Shutdown", 36);
        m_opsHash.put("scs_host", 37);
        m_opsHash.put("foregroundSnapshotReply", 38);
        m_opsHash.put("switchover", 39);
        m_opsHash.put("refreshEnvList", 40);
        m_opsHash.put("endBackgroundSnapshot", 41);
        m_opsHash.put("getLastSerSendStateTime", 42);
        m_opsHash.put("getNet1SendState", 43);
    }

    /**
     * Repository ids returned by _all_interfaces: the most derived interface comes first, then the
     * inherited ScsProcessIdl, so clients checking for either type accept this object.
     */
    private String[] ids = {"IDL:AscAgentIdl:1.0", "IDL:ScsProcessIdl:1.0"};

    /**
     * _this_object gives the generic CORBA reference for this servant, and
     * AscAgentIdlHelper.narrow converts it to the typed AscAgentIdl interface so callers get its
     * methods.
     */
    public AscAgentIdl _this() {
        return AscAgentIdlHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), except that the given ORB is passed when obtaining the servant's reference.
     */
    public AscAgentIdl _this(ORB orb) {
        return AscAgentIdlHelper.narrow(_this_object(orb));
    }

    /**
     * Called by the ORB for each request: method is the operation name, and _input holds the
     * marshalled arguments. The returned stream is the reply that handler created.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
            throws SystemException {
        OutputStream out = null;
        // Example: "getState" yields 1 and runs case 1, and "isAlive" yields 5. A name absent from
        // the table yields null.
        java.lang.Integer opsIndex = (java.lang.Integer) m_opsHash.get(method);
        // Unknown operation names are rejected with a CORBA system exception before the switch, so
        // the unboxing below never sees null.
        if (null == opsIndex)
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

        // Every index from 0 to 43 stored in the table has a case here, so out is set to a reply
        // stream whenever the lookup succeeds.
        switch (opsIndex) {
            case 0: // runCommand
            {
                // In arguments are read in their declared order, all before createReply. Reading
                // them in any other order would pair the values with the wrong parameters.
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                out = handler.createReply();
                // In every case that returns one, the ScsStatusIdl result is the first value in
                // the reply body.
                ScsStatusIdlHelper.write(out, runCommand(_arg0, _arg1));
                break;
            }
            case 1: // getState
            {
                String _arg0 = _input.read_string();
                // Out parameter: the holder starts empty, the operation fills its value, and that
                // value is written after the status. Example for case 1: the reply body is the
                // status, then the state string.
                StringHolder _arg1 = new StringHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getState(_arg0, _arg1));
                out.write_string(_arg1.value);
                break;
            }
            case 2: // getLastNet2RecvStateTime
            {
                // Time out parameters follow the same pattern and are marshalled with
                // ScsTimeValIdlHelper after the status.
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getLastNet2RecvStateTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 3: // getSerSendState
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getSerSendState(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 4: // setState
            {
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, setState(_arg0, _arg1));
                break;
            }
            case 5: // isAlive
            {
                // Void operation with no arguments: the reply carries no body and only confirms
                // that the call returned.
                out = handler.createReply();
                isAlive();
                break;
            }
            case 6: // scs_implementation
            {
                out = handler.createReply();
                // Returns a plain string, which is written as the only reply value, with no status
                // before it.
                out.write_string(scs_implementation());
                break;
            }
            case 7: // forceSnapshot
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, forceSnapshot());
                break;
            }
            case 8: // snapshotCompleted
            {
                String _arg0 = _input.read_string();
                out = handler.createReply();
                // snapshotCompleted returns nothing, so the reply is empty once it has run.
                snapshotCompleted(_arg0);
                break;
            }
            case 9: // getRemoteState
            {
                String _arg0 = _input.read_string();
                StringHolder _arg1 = new StringHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getRemoteState(_arg0, _arg1));
                out.write_string(_arg1.value);
                break;
            }
            case 10: // getLastSerRecvStateTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getLastSerRecvStateTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 11: // getProcessInfos
            {
                // Inout parameter: the holder is filled from the request stream before the call,
                // and the operation may replace its value. That value is written back after the
                // status and before the short out value.
                ScsProcessInfosIdlHolder infos = new ScsProcessInfosIdlHolder();
                infos._read(_input);
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getProcessInfos(infos, _arg0));
                ScsProcessInfosIdlHelper.write(out, infos.value);
                out.write_short(_arg0.value);
                break;
            }
            case 12: // getSnapshot
            {
                // Reads another agent's object reference from the request and passes it as the
                // argument to getSnapshot.
                AscAgentIdl _arg0 = AscAgentIdlHelper.read(_input);
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getSnapshot(_arg0));
                break;
            }
            case 13: // foregroundSnapshot
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, foregroundSnapshot());
                break;
            }
            case 14: // getNet2RecvState
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getNet2RecvState(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 15: // getLastNet1SendStateTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getLastNet1SendStateTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 16: // authorizedExternalClientConnection
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, authorizedExternalClientConnection());
                break;
            }
            case 17: // testWatchdog
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, testWatchdog(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 18: // startProcessInfo
            {
                // Three out parameters, written after the status in the same order as the
                // parameter list: a string, then two shorts.
                org.omg.CORBA.StringHolder _arg0 = new org.omg.CORBA.StringHolder();
                ShortHolder _arg1 = new ShortHolder();
                ShortHolder _arg2 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, startProcessInfo(_arg0, _arg1, _arg2));
                out.write_string(_arg0.value);
                out.write_short(_arg1.value);
                out.write_short(_arg2.value);
                break;
            }
            case 19: // getProcessArguments
            {
                String _arg0 = _input.read_string();
                StringListHolder _arg1 = new StringListHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getProcessArguments(_arg0, _arg1));
                StringListHelper.write(out, _arg1.value);
                break;
            }
            case 20: // synchroniseStandby
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, synchroniseStandby());
                break;
            }
            case 21: // endSnapshotCompleted
            {
                // Boolean in argument read directly from the stream. The operation is void, so the
                // reply stays empty.
                boolean _arg0 = _input.read_boolean();
                out = handler.createReply();
                endSnapshotCompleted(_arg0);
                break;
            }
            case 22: // getNet1RecvState
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getNet1RecvState(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 23: // runCmd
            {
                // Seven string in arguments, read in order and passed positionally to runCmd.
                // Their order must match the caller's marshalling exactly.
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                String _arg2 = _input.read_string();
                String _arg3 = _input.read_string();
                String _arg4 = _input.read_string();
                String _arg5 = _input.read_string();
                String _arg6 = _input.read_string();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, runCmd(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6));
                break;
            }
            case 24: // subscribe
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, subscribe());
                break;
            }
            case 25: // getRemoteOSTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getRemoteOSTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 26: // getWatchdogLastLifeTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getWatchdogLastLifeTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 27: // getWatchdogMode
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getWatchdogMode(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 28: // getLastNet1RecvStateTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getLastNet1RecvStateTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 29: // getOSTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getOSTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 30: // getLastNet2SendStateTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getLastNet2SendStateTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 31: // forceSnapshotIn
            {
                String _arg0 = _input.read_string();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, forceSnapshotIn(_arg0));
                break;
            }
            case 32: // getSerRecvState
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getSerRecvState(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 33: // forceSnapshotWithStatus
            {
                String _arg0 = _input.read_string();
                // Reads an AscIdl object reference after the string argument, matching the
                // parameter order of forceSnapshotWithStatus.
                AscIdl _arg1 = AscIdlHelper.read(_input);
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, forceSnapshotWithStatus(_arg0, _arg1));
                break;
            }
            case 34: // getNet2SendState
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getNet2SendState(_arg0));
                out.write_short(_arg0.value);
                break;
            }
            case 35: // specifyState
            {
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, specifyState(_arg0, _arg1));
                break;
            }
            case 36: // Shutdown
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, Shutdown());
                break;
            }
            case 37: // scs_host
            {
                out = handler.createReply();
                out.write_string(scs_host());
                break;
            }
            case 38: // foregroundSnapshotReply
            {
                // Both arguments are structured values read by their helpers; here the status is
                // an input rather than a result. The operation is void, so nothing is written
                // back.
                ScsMessageTag _arg0 = ScsMessageTagHelper.read(_input);
                ScsStatusIdl _arg1 = ScsStatusIdlHelper.read(_input);
                out = handler.createReply();
                foregroundSnapshotReply(_arg0, _arg1);
                break;
            }
            case 39: // switchover
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, switchover());
                break;
            }
            case 40: // refreshEnvList
            {
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, refreshEnvList());
                break;
            }
            case 41: // endBackgroundSnapshot
            {
                // A status value arrives as an in argument, and a separate status is returned as
                // the result.
                ScsStatusIdl _arg0 = ScsStatusIdlHelper.read(_input);
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, endBackgroundSnapshot(_arg0));
                break;
            }
            case 42: // getLastSerSendStateTime
            {
                ScsTimeValIdlHolder _arg0 = new ScsTimeValIdlHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getLastSerSendStateTime(_arg0));
                ScsTimeValIdlHelper.write(out, _arg0.value);
                break;
            }
            case 43: // getNet1SendState
            {
                ShortHolder _arg0 = new ShortHolder();
                out = handler.createReply();
                ScsStatusIdlHelper.write(out, getNet1SendState(_arg0));
                out.write_short(_arg0.value);
                break;
            }
        }

        // Reply stream for the ORB to send back. The BAD_OPERATION path leaves through an
        // exception instead.
        return out;
    }

    /**
     * Ignores the POA and object id and returns the same shared ids array for every object.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }

}
