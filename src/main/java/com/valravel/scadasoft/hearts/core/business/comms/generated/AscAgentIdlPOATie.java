/*
 * Tie servant that receives requests through the dispatch logic inherited from AscAgentIdlPOA and
 * forwards each operation, with its arguments and holders unchanged, to a separate
 * AscAgentIdlOperations object. The delegate can be set at construction or replaced later. An
 * optional POA given at construction overrides the default POA the servant reports. Because out
 * and inout holders pass straight through, the values the delegate stores in them are what the
 * inherited _invoke writes into the reply.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Lets an implementation class serve CORBA calls without extending the skeleton, since the tie
 * holds the skeleton base class instead.
 */
public class AscAgentIdlPOATie extends AscAgentIdlPOA {
    /**
     * Target of every forwarded call. If it is null when a request arrives, the forwarding method
     * throws a NullPointerException.
     */
    private AscAgentIdlOperations _delegate;

    /**
     * Stays null unless given to the two-argument constructor, and decides which POA _default_POA
     * returns.
     */
    private POA _poa;

    /**
     * With no POA argument, _default_POA falls back to the servant's inherited default.
     */
    public AscAgentIdlPOATie(AscAgentIdlOperations delegate) {
        _delegate = delegate;
    }

    public AscAgentIdlPOATie(AscAgentIdlOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public AscAgentIdl _this() {
        return AscAgentIdlHelper.narrow(_this_object());
    }

    public AscAgentIdl _this(ORB orb) {
        return AscAgentIdlHelper.narrow(_this_object(orb));
    }

    public AscAgentIdlOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the target, so calls made after this reach the new delegate.
     */
    public void _delegate(AscAgentIdlOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Returns the POA passed to the constructor when there was one; otherwise returns Servant's
     * own default.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public ScsStatusIdl runCommand(String serverName, String commandLine) {
        return _delegate.runCommand(serverName, commandLine);
    }

    /**
     * The holder is passed through unchanged, and the state the delegate stores in it is written
     * to the reply by the inherited _invoke.
     */
    public ScsStatusIdl getState(String component, StringHolder _state) {
        return _delegate.getState(component, _state);
    }

    public ScsStatusIdl getLastNet2RecvStateTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getLastNet2RecvStateTime(_lastTime);
    }

    public ScsStatusIdl getSerSendState(ShortHolder _udpStatus) {
        return _delegate.getSerSendState(_udpStatus);
    }

    public ScsStatusIdl setState(String component, String requestedState) {
        return _delegate.setState(component, requestedState);
    }

    /**
     * Void forwards like this return nothing to _invoke, so its reply has no body.
     */
    public void isAlive() {
        _delegate.isAlive();
    }

    public String scs_implementation() {
        return _delegate.scs_implementation();
    }

    public ScsStatusIdl forceSnapshot() {
        return _delegate.forceSnapshot();
    }

    public void snapshotCompleted(String snapShotPath) {
        _delegate.snapshotCompleted(snapShotPath);
    }

    public ScsStatusIdl getRemoteState(String component, StringHolder _state) {
        return _delegate.getRemoteState(component, _state);
    }

    public ScsStatusIdl getLastSerRecvStateTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getLastSerRecvStateTime(_lastTime);
    }

    /**
     * _processInfos arrives already filled from the request, so the delegate sees the caller's
     * value and may overwrite it.
     */
    public ScsStatusIdl getProcessInfos(ScsProcessInfosIdlHolder _processInfos,
                                        ShortHolder currentStartupPhase) {
        return _delegate.getProcessInfos(_processInfos, currentStartupPhase);
    }

    public ScsStatusIdl getSnapshot(AscAgentIdl standbyAgent) {
        return _delegate.getSnapshot(standbyAgent);
    }

    public ScsStatusIdl foregroundSnapshot() {
        return _delegate.foregroundSnapshot();
    }

    public ScsStatusIdl getNet2RecvState(ShortHolder _udpStatus) {
        return _delegate.getNet2RecvState(_udpStatus);
    }

    public ScsStatusIdl getLastNet1SendStateTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getLastNet1SendStateTime(_lastTime);
    }

    public ScsStatusIdl authorizedExternalClientConnection() {
        return _delegate.authorizedExternalClientConnection();
    }

    public ScsStatusIdl testWatchdog(ShortHolder _timeleft) {
        return _delegate.testWatchdog(_timeleft);
    }

    /**
     * The delegate fills each of the three holders, and _invoke marshals them in parameter order.
     */
    public ScsStatusIdl startProcessInfo(org.omg.CORBA.StringHolder _processName,
                                         ShortHolder _startupPhase, ShortHolder nbprocesstostart) {
        return _delegate.startProcessInfo(_processName, _startupPhase, nbprocesstostart);
    }

    public ScsStatusIdl getProcessArguments(String component, StringListHolder _argumentList) {
        return _delegate.getProcessArguments(component, _argumentList);
    }

    public ScsStatusIdl synchroniseStandby() {
        return _delegate.synchroniseStandby();
    }

    public void endSnapshotCompleted(boolean bSuccessful) {
        _delegate.endSnapshotCompleted(bSuccessful);
    }

    public ScsStatusIdl getNet1RecvState(ShortHolder _udpStatus) {
        return _delegate.getNet1RecvState(_udpStatus);
    }

    /**
     * Arguments are forwarded positionally, so the compiler would not catch two of these
     * same-typed strings being swapped.
     */
    public ScsStatusIdl runCmd(String serverName, String terminate, String notification,
                               String supervisionType, String priority, String snapshot,
                               String arguments) {
        return _delegate.runCmd(serverName, terminate, notification, supervisionType, priority, snapshot, arguments);
    }

    public ScsStatusIdl subscribe() {
        return _delegate.subscribe();
    }

    public ScsStatusIdl getRemoteOSTime(ScsTimeValIdlHolder _ostime) {
        return _delegate.getRemoteOSTime(_ostime);
    }

    public ScsStatusIdl getWatchdogLastLifeTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getWatchdogLastLifeTime(_lastTime);
    }

    public ScsStatusIdl getWatchdogMode(ShortHolder _mode) {
        return _delegate.getWatchdogMode(_mode);
    }

    public ScsStatusIdl getLastNet1RecvStateTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getLastNet1RecvStateTime(_lastTime);
    }

    public ScsStatusIdl getOSTime(ScsTimeValIdlHolder _ostime) {
        return _delegate.getOSTime(_ostime);
    }

    public ScsStatusIdl getLastNet2SendStateTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getLastNet2SendStateTime(_lastTime);
    }

    public ScsStatusIdl forceSnapshotIn(String serverlist) {
        return _delegate.forceSnapshotIn(serverlist);
    }

    public ScsStatusIdl getSerRecvState(ShortHolder _udpStatus) {
        return _delegate.getSerRecvState(_udpStatus);
    }

    public ScsStatusIdl forceSnapshotWithStatus(String serverlist, AscIdl fromServer) {
        return _delegate.forceSnapshotWithStatus(serverlist, fromServer);
    }

    public ScsStatusIdl getNet2SendState(ShortHolder _udpStatus) {
        return _delegate.getNet2SendState(_udpStatus);
    }

    public ScsStatusIdl specifyState(String component, String requestedState) {
        return _delegate.specifyState(component, requestedState);
    }

    /**
     * The capitalised name matches the Shutdown entry in the inherited operation table and in the
     * operations interface.
     */
    public ScsStatusIdl Shutdown() {
        return _delegate.Shutdown();
    }

    public String scs_host() {
        return _delegate.scs_host();
    }

    public void foregroundSnapshotReply(ScsMessageTag messageTag, ScsStatusIdl status) {
        _delegate.foregroundSnapshotReply(messageTag, status);
    }

    public ScsStatusIdl switchover() {
        return _delegate.switchover();
    }

    public ScsStatusIdl refreshEnvList() {
        return _delegate.refreshEnvList();
    }

    public ScsStatusIdl endBackgroundSnapshot(ScsStatusIdl fileTransferStatus) {
        return _delegate.endBackgroundSnapshot(fileTransferStatus);
    }

    public ScsStatusIdl getLastSerSendStateTime(ScsTimeValIdlHolder _lastTime) {
        return _delegate.getLastSerSendStateTime(_lastTime);
    }

    public ScsStatusIdl getNet1SendState(ShortHolder _udpStatus) {
        return _delegate.getNet1SendState(_udpStatus);
    }

}
