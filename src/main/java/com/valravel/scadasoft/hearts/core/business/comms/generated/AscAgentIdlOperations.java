/*
 * Declares the calls an AscAgentIdl object answers, on top of those inherited from
 * ScsProcessIdlOperations. Most of them return an ScsStatusIdl. Values that come back to the
 * caller are placed in Holder arguments: the callee fills each holder's value field, so callers
 * pass a Holder and read it after the call. ORBInitializer uses specifyState to report its host as
 * "SCS_UP".
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;

public interface AscAgentIdlOperations extends ScsProcessIdlOperations {

	ScsStatusIdl subscribe();

	/**
	 * Here state is a StringHolder, so the resulting state comes back through it, while
	 * currentState only goes in.
	 */
	ScsStatusIdl getState (String currentState, StringHolder state);

	ScsStatusIdl getRemoteState (String currentState, StringHolder state);

	ScsStatusIdl setState (String state, String info);

	/**
	 * ORBInitializer.serverUP passes the server argument with its first two characters dropped,
	 * together with the literal "SCS_UP".
	 */
	ScsStatusIdl specifyState (String machine, String state);

	/**
	 * Returns three out values in one call: a state string and two shorts.
	 */
	ScsStatusIdl startProcessInfo (StringHolder currentState, ShortHolder nbProc, ShortHolder procLength);

	ScsStatusIdl runCmd (String requestedState, String currentState, String rcvCountLost, String sndCountLost, String p_failedNet1, String p_failedNet2, String mode);

	ScsStatusIdl runCommand (String cmd, String args);

	ScsStatusIdl synchroniseStandby ();

	ScsStatusIdl switchover ();

	ScsStatusIdl getSnapshot (AscAgentIdl who);

	ScsStatusIdl forceSnapshot ();

	ScsStatusIdl forceSnapshotIn (String folderName);

	ScsStatusIdl forceSnapshotWithStatus (String folderName, AscIdl pStatus);

	/**
	 * Returns void, so the caller gets no status back.
	 */
	void snapshotCompleted (String p_comments);

	void endSnapshotCompleted (boolean p_forceRestart);

	ScsStatusIdl foregroundSnapshot ();

	ScsStatusIdl endBackgroundSnapshot (ScsStatusIdl p_status);

	void foregroundSnapshotReply (ScsMessageTag p_status, ScsStatusIdl r_ascStatus);

	ScsStatusIdl testWatchdog (ShortHolder watchdogHealthCheckStateFlag);

	/**
	 * Each ScsTimeValIdlHolder getter returns its time value through the holder rather than as the
	 * result.
	 */
	ScsStatusIdl getWatchdogLastLifeTime (ScsTimeValIdlHolder watchdogLastLifeTimestamp);

	ScsStatusIdl getWatchdogMode (ShortHolder watchdogMode);

	ScsStatusIdl getNet1SendState (ShortHolder state);

	ScsStatusIdl getLastNet1SendStateTime (ScsTimeValIdlHolder timestamp);

	ScsStatusIdl getNet1RecvState (ShortHolder state);

	ScsStatusIdl getLastNet1RecvStateTime (ScsTimeValIdlHolder timestamp);

	ScsStatusIdl getNet2SendState (ShortHolder state);

	ScsStatusIdl getLastNet2SendStateTime (ScsTimeValIdlHolder timestamp);

	ScsStatusIdl getNet2RecvState (ShortHolder state);

	ScsStatusIdl getLastNet2RecvStateTime (ScsTimeValIdlHolder timestamp);

	ScsStatusIdl getSerSendState (ShortHolder state);

	ScsStatusIdl getLastSerSendStateTime (ScsTimeValIdlHolder timestamp);

	ScsStatusIdl getSerRecvState (ShortHolder state);

	ScsStatusIdl getLastSerRecvStateTime (ScsTimeValIdlHolder timestamp);

	ScsStatusIdl getOSTime (ScsTimeValIdlHolder p_timeStamp);

	ScsStatusIdl getRemoteOSTime (ScsTimeValIdlHolder p_timeStamp);

	ScsStatusIdl getProcessInfos (ScsProcessInfosIdlHolder procInfo, ShortHolder length);

	ScsStatusIdl getProcessArguments (String p_procName, StringListHolder argList);

	ScsStatusIdl refreshEnvList ();

	ScsStatusIdl authorizedExternalClientConnection ();

	ScsStatusIdl Shutdown ();

} // interface AscAgentIdlOperations
