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

/**
 * Generated from IDL interface "ScsProcessIdl"
 * Java POA skeleton class for IDL interface ScsProcessIdl
 */
public abstract class ScsProcessIdlPOA
   extends Servant
   implements InvokeHandler, ScsProcessIdlOperations
{
   // Maps operation names to their index in _invoke
   private static final Hashtable m_opsHash = new Hashtable();
   /**
    * The only repository id this servant reports from _all_interfaces, whatever POA and object id
    * are passed.
    */
   private String[] ids = { 
      "IDL:ScsProcessIdl:1.0"
   };
   static {
      // Each index stored here needs a matching case in _invoke's switch. An index with no case
      // makes _invoke return a null reply stream.
      m_opsHash.put ( "scs_host", new Integer(0));
      m_opsHash.put ( "scs_implementation", new Integer(1));
      m_opsHash.put ( "isAlive", new Integer(2));
   }

   public ScsProcessIdlPOA ()
   {
      super ();
   }

   /**
    * Narrows the servant's object reference to the typed ScsProcessIdl interface.
    */
   public ScsProcessIdl _this()
   {
      return ScsProcessIdlHelper.narrow (_this_object ());
   }
   public ScsProcessIdl _this(ORB orb )
   {
      return ScsProcessIdlHelper.narrow (_this_object (orb));
   }
   /**
    * Dispatches an incoming request to the matching operation.
    * @param _opdesc operation name
    * @param _orb_input InputStream
    * @param _orb_respHandler ResponseHandler
    * @return OutputStream object
    */
   public OutputStream _invoke (final String _opdesc, 
                                final InputStream _orb_input, 
                                final ResponseHandler _orb_respHandler)
                         throws SystemException
   {
      OutputStream _orb_output = null;
      Integer _opsIndex = (Integer) m_opsHash.get (_opdesc);

      // The lookup uses the exact operation name. Any name not in m_opsHash is refused with
      // BAD_OPERATION before any operation runs.
      if ( null == _opsIndex)
         throw new BAD_OPERATION (_opdesc + " not found");
      
      // Execute the operation
      switch (_opsIndex.intValue ())
      {
         case 0:     // scs_host
         {
            // The reply stream has to be created before the result can be written into it.
            _orb_output = _orb_respHandler.createReply ( );
            _orb_output.write_string (this.scs_host (  ));
         }
         break;
         case 1:     // scs_implementation
         {
            _orb_output = _orb_respHandler.createReply ( );
            _orb_output.write_string (this.scs_implementation (  ));
         }
         break;
         case 2:     // isAlive
         {
            // isAlive returns nothing, but a reply is still created, so the caller gets an empty
            // reply instead of none.
            _orb_output = _orb_respHandler.createReply ( );
            this.isAlive (  );
         }
         break;
      }
      return _orb_output;
   }

   // _all_interfaces
   public String[] _all_interfaces(POA poa, byte[] objectId)
   {
      return ids;
   }

}  // class ScsProcessIdlPOA
