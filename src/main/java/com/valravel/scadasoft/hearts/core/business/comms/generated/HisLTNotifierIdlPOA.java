/*
 * Server-side skeleton for HisLTNotifierIdl. The ORB hands each incoming request to _invoke along
 * with the operation name. _invoke looks up a numeric index in a static table, reads any arguments
 * from the request stream, calls the matching abstract operation and returns the reply stream.
 * Subclasses such as the tie class supply the operations themselves, and _all_interfaces reports
 * the repository ids this servant answers to.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class HisLTNotifierIdlPOA extends Servant implements InvokeHandler,HisLTNotifierIdlOperations {
    // Maps operation names to their dispatch index in _invoke
    private static final Hashtable opsHash = new Hashtable();

    static {
        opsHash.put("scs_host",new Integer(0));
        opsHash.put("notifyPutDBVStructure",new Integer(1));
        opsHash.put("scs_implementation",new Integer(2));
        opsHash.put("isAlive",new Integer(3));
        opsHash.put("notifyPutHistFiles",new Integer(4));
    }

    /**
     * Lists the most derived interface first, then the inherited ScsProcessIdl id. _all_interfaces
     * returns this same array.
     */
    private String[] ids = {"IDL:HisLTNotifierIdl:1.0","IDL:ScsProcessIdl:1.0"};

    public HisLTNotifierIdl _this() {
        return HisLTNotifierIdlHelper.narrow(super._this_object());
    }

    public HisLTNotifierIdl _this(ORB orb) {
        return HisLTNotifierIdlHelper.narrow(super._this_object(orb));
    }

    public OutputStream _invoke(String method,InputStream _input,ResponseHandler handler) throws SystemException {
        OutputStream _out = null;

        Integer opsIndex = (Integer)opsHash.get(method);
        if (null == opsIndex) {
            // A name missing from opsHash ends the request with BAD_OPERATION before anything is
            // read from the input.
            throw new BAD_OPERATION(method + " not found");
        }

        switch(opsIndex.intValue()) {

            case 0:
            {
                _out = handler.createReply();
                _out.write_string(scs_host());
                break;
            }
            case 1:
            {
                // Arguments are read in declaration order, the request id first and then the
                // status. The unsigned 16-bit id lands in a Java short, so 40000 on the wire
                // arrives as -25536.
                short rqstId = _input.read_ushort();
                ScsStatusIdl status = ScsStatusIdlHelper.read(_input);
                // The reply is created before the call and gets no body, because the operation
                // returns nothing.
                _out = handler.createReply();
                notifyPutDBVStructure(rqstId,status);
                break;
            }
            case 2:
            {
                _out = handler.createReply();
                _out.write_string(scs_implementation());
                break;
            }
            case 3:
            {

                _out = handler.createReply();
                isAlive();
                break;
            }
            case 4:
            {
                short rqstId = _input.read_ushort();
                ScsStatusIdl status = ScsStatusIdlHelper.read(_input);
                _out = handler.createReply();
                notifyPutHistFiles(rqstId,status);
                break;
            }
        }

        return _out;
    }

    public java.lang.String[] _all_interfaces(POA poa,byte[] objectId) {
        return ids;
    }
}
