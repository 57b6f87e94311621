/*
 * Dispatches incoming HisLTIdl requests to an abstract servant whose subclasses implement
 * HisLTIdlOperations. _invoke looks up the operation name in a static table, decodes the in
 * arguments in wire order and creates the reply. It then calls the servant method and writes its
 * ScsStatusIdl return followed by any out values. _all_interfaces and _this expose the repository
 * ids and a typed reference for the servant.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * the HIS Local Trend IDL interface.
**/
public abstract class HisLTIdlPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
	   HisLTIdlOperations {
	/**
	 * The static hash table for operation names and
	 * the operation number.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static {
		// Indexes only need to agree with the case labels in _invoke, so a new operation needs
		// both an entry here and a matching case. The table holds nine names and is shared by all
		// instances; isAlive, scs_host and scs_implementation come through
		// ScsProcessIdlOperations.
		m_opsHash.put("putHistFiles",new java.lang.Integer(0));
		m_opsHash.put("getDBVStructure",new java.lang.Integer(1));
		m_opsHash.put("getDBVInfos",new java.lang.Integer(2));
		m_opsHash.put("isAlive",new java.lang.Integer(3));
		m_opsHash.put("getAllDBVInfos",new java.lang.Integer(4));
		m_opsHash.put("getHistFiles",new java.lang.Integer(5));
		m_opsHash.put("putDBVStructure",new java.lang.Integer(6));
		m_opsHash.put("scs_host",new java.lang.Integer(7));
		m_opsHash.put("scs_implementation",new java.lang.Integer(8));
	}
	/**
	 * The most-derived id comes first, followed by the base process interface id.
	 */
	private String[] ids = {"IDL:HisLTIdl:1.0", "IDL:ScsProcessIdl:1.0"};
	/**
	 * Narrows the servant's object reference to HisLTIdl; a reference that fails the check raises
	 * BAD_PARAM.
	 */
	public HisLTIdl _this() {
		return HisLTIdlHelper.narrow(_this_object());
	}
	public HisLTIdl _this(org.omg.CORBA.ORB orb) {
		return HisLTIdlHelper.narrow(_this_object(orb));
	}
	/**
	 * Returns the reply stream, or throws BAD_OPERATION for a name missing from the table. Each
	 * case must read arguments in exactly the order the client wrote them, since the stream
	 * carries no field names.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException {
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( opName );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
		switch ( opsIndex.intValue() ) {
			case 0: // putHistFiles
			{
				// Arguments are read in declaration order, and result is skipped because an out
				// argument has nothing on the wire.
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.read (input);
				String userName = input.read_string();
				String userPassword = input.read_string();
				String authorizationList = input.read_string();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag client_tag = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.read (input);
				// A fresh holder with value 0; whatever the servant leaves in it becomes the
				// reply's second item.
				org.omg.CORBA.ShortHolder result = new org.omg.CORBA.ShortHolder();
				// szName and write_read follow client_tag on the wire, even though result sits
				// between them in the Java signature.
				String szName = input.read_string();
				short write_read = input.read_short();
				// Created only after every argument is read and before the servant runs, so the
				// status can be written straight into it.
				out = handler.createReply();
				// The status is written before result.value, and a client must read them back in
				// that order.
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (out, putHistFiles (clientInfo, userName, userPassword, authorizationList, client_tag, result, szName, write_read ));
				// The short is sent as an unsigned short, so -1 in the holder reaches the client
				// as 65535.
				out.write_ushort (result.value);
			}
			break;

			case 1: // getDBVStructure
			{
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.read (input);
				String dbvName = input.read_string();
				String userName = input.read_string();
				String userPass = input.read_string();
				String authorizationList = input.read_string();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag message = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.read (input);
				org.omg.CORBA.ShortHolder result = new org.omg.CORBA.ShortHolder();
				out = handler.createReply();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (out, getDBVStructure (clientInfo, dbvName, userName, userPass, authorizationList, message, result ));
				out.write_ushort (result.value);
			}
			break;

			case 2: // getDBVInfos
			{
				// read_ulonglong fills a signed long, so a wire value of 2^63 or more arrives
				// negative.
				long startTime = input.read_ulonglong();
				long endTime = input.read_ulonglong();
				org.omg.CORBA.ShortHolder result = new org.omg.CORBA.ShortHolder();
				// Starts with a null array; the list written after the status and result is
				// whatever the servant stored here.
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder dbvInfos = new com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder ();
				out = handler.createReply();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (out, getDBVInfos (startTime, endTime, result, dbvInfos));
				out.write_ushort (result.value);
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHelper.write (out, dbvInfos.value);
			}
			break;

			case 3: // isAlive
			{
				// Nothing from isAlive is written, so the reply carries no body.
				out = handler.createReply();
				isAlive ();
			}
			break;

			case 4: // getAllDBVInfos
			{
				org.omg.CORBA.ShortHolder result = new org.omg.CORBA.ShortHolder();
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder dbvInfos = new com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder ();
				out = handler.createReply();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (out, getAllDBVInfos (result, dbvInfos));
				out.write_ushort (result.value);
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHelper.write (out, dbvInfos.value);
			}
			break;

			case 5: // getHistFiles
			{
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.read (input);
				// Tag names arrive as a length-prefixed string sequence decoded by
				// StringListHelper.
				String[] tagNames = com.valravel.scadasoft.hearts.core.business.comms.generated.StringListHelper.read (input);
				String userName = input.read_string();
				String userPass = input.read_string();
				String authorizationList = input.read_string();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag message = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.read (input);
				org.omg.CORBA.ShortHolder result = new org.omg.CORBA.ShortHolder();
				out = handler.createReply();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (out, getHistFiles (clientInfo, tagNames, userName, userPass, authorizationList, message, result ));
				out.write_ushort (result.value);
			}
			break;

			case 6: // putDBVStructure
			{
				com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl clientInfo = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.read (input);
				String dbvName = input.read_string();
				// The 64-bit mask sits between dbvName and the three tag lists on the wire.
				long signalMask = input.read_ulonglong();
				// Three separate length-prefixed sequences, each read in full before the next one
				// begins.
				int[] tagId1 = com.valravel.scadasoft.hearts.core.business.comms.generated.LongListHelper.read (input);
				int[] tagId2 = com.valravel.scadasoft.hearts.core.business.comms.generated.LongListHelper.read (input);
				int[] tagCount = com.valravel.scadasoft.hearts.core.business.comms.generated.LongListHelper.read (input);
				String userName = input.read_string();
				String userPass = input.read_string();
				String authorizationList = input.read_string();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag message = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.read (input);
				org.omg.CORBA.ShortHolder result = new org.omg.CORBA.ShortHolder();
				out = handler.createReply();
				com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (out, putDBVStructure (clientInfo, dbvName, signalMask, tagId1, tagId2, tagCount, userName, userPass, authorizationList, message, result ));
				out.write_ushort (result.value);
			}
			break;

			case 7: // scs_host
			{
				out = handler.createReply();
				// scs_host and scs_implementation take no arguments and reply with a single string
				// each.
				out.write_string (scs_host());
			}
			break;

			case 8: // scs_implementation
			{
				out = handler.createReply();
				out.write_string (scs_implementation());
			}
			break;

		 }
		 // Every case assigns out from createReply, and unknown names have already thrown.
		 return out;
   }
   /**
    * Ignores both arguments and returns this instance's ids array itself, not a copy.
    */
   public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
	   return ids;
   }

}
