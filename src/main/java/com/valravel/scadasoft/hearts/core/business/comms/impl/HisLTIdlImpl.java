package com.valravel.scadasoft.hearts.core.business.comms.impl;

import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlPOA;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl;
import com.valravel.scadasoft.hearts.core.business.request.IRequest;
import com.valravel.scadasoft.hearts.core.business.request.PutHistFilesRequest;
import com.valravel.scadasoft.hearts.core.business.request.RequestExecutor;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.ScsEnvListHelper;

import java.util.AbstractQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.omg.CORBA.ShortHolder;

/**
 * This class implements the implementation of CORBA operations
 * 
 *
 */
public class HisLTIdlImpl extends HisLTIdlPOA {

	/**
	 * This is a queue which will contains several request to execute
	 */
	private AbstractQueue<IRequest> fifo;
	/**
	 * Thread executing the queued requests
	 */
	private RequestExecutor executor;
	private ScsStatusIdl status;
	/**
	 * Request ids run from 0 to 32766. The reset in putHistFiles keeps the short from overflowing
	 * to negative values.
	 */
	private short idCounter;
	private ScsEnvListHelper scsEnvListHelper;

	/**
	 * Class constructor
	 * 
	 */
	public HisLTIdlImpl() {
		// This queue is shared with the executor thread, and the same object is the monitor for
		// notify() here and wait() in RequestExecutor.
		fifo = new ConcurrentLinkedQueue<IRequest>();
		executor = new RequestExecutor(fifo);
		// One worker thread per servant, started here. Queued requests run one at a time in
		// arrival order.
		executor.start();
		// Every operation returns this same status object, including the ones that only log an
		// error.
		status = new ScsStatusIdl();
		idCounter = 0;

		scsEnvListHelper = new ScsEnvListHelper();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ScsStatusIdl getAllDBVInfos(ShortHolder p_count,
			HisLTDBVInfoIdlListHolder p_dbvInfosList) {
		Logger.COMMS.error("HisLTIdlImpl::getAllDBVInfos() => NOT IMPLEMENTED !!");
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ScsStatusIdl getDBVInfos(long p_startTime, long p_endTime,
			ShortHolder p_count, HisLTDBVInfoIdlListHolder p_dbvInfosList) {
		Logger.COMMS.error("HisLTIdlImpl::getDBVInfos() => NOT IMPLEMENTED !!");
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ScsStatusIdl getDBVStructure(HisLTClientIdl p_client, String p_dbvId,
			String p_path, String p_logicalEnv, String p_hostname,
			ScsMessageTag p_tag, ShortHolder p_requestId) {
		Logger.COMMS.error("HisLTIdlImpl::getDBVStructure() => NOT IMPLEMENTED !!");
		return status;
	}

	/**
	 * Not implemented: only logs an error and returns the status
	 * 
	 * @param p_client the CORBA client reference
	 * @param p_fileNames This is the archive file names
	 * @param p_path This is the path to reach archive files
	 * @param p_logicalEnv This is the logical environment
	 * @param p_hostname This is the hostname
	 * @param p_tag This is the message tag
	 * @param p_requestId This is the request id
	 * @return ScsStatusIdl This is the status code
	 */
	@Override
	public ScsStatusIdl getHistFiles(HisLTClientIdl p_client, String[] p_fileNames,
			String p_path, String p_logicalEnv, String p_hostname,
			ScsMessageTag p_tag, ShortHolder p_requestId) {
		Logger.COMMS.error("HisLTIdlImpl::getHistFiles() => NOT IMPLEMENTED !!");
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ScsStatusIdl putDBVStructure(HisLTClientIdl p_client, String p_dbvId,
			long p_startTime, int[] typeList, int[] periodList,
			int[] numPeriodList, String p_path, String p_logicalEnv,
			String p_hostname, ScsMessageTag p_tag, ShortHolder p_requestId) {
		Logger.COMMS.error("HisLTIdlImpl::putDBVStructure() => NOT IMPLEMENTED !!");
		return status;
	}

	/**
	 * This method queues a request handling the archive file found for a given host
	 * 
	 * @param p_client the CORBA client reference
	 * @param p_path This is the path to reach archive files
	 * @param p_logicalEnv This is the logical environment
	 * @param p_hostname This is the hostname
	 * @param p_tag This is the message tag
	 * @param p_requestId Receives the id given to the request
	 * @param p_dbvId This is the origin flag
	 * @param p_type This is the type of files
	 * @return ScsStatusIdl This is the status code
	 */
	@Override
	public synchronized ScsStatusIdl putHistFiles(HisLTClientIdl p_client, String p_path,
			String p_logicalEnv, String p_hostname,
			ScsMessageTag p_tag, ShortHolder p_requestId, String p_dbvId, short p_type) {

		Logger.COMMS.info("BEGIN -- HisLTIdlImpl::putHistFiles()");
		Logger.COMMS.info("HisLTIdlImpl::putHistFiles(), p_path=" + p_path + ", p_logicalEnv=" + p_logicalEnv
				+ ", p_hostname=" + p_hostname + ", p_type=" + p_type);

		// The reset happens before the request is built, so the id inside the request matches the
		// id returned. When the counter is 32766, the caller gets 32766 and the next call gets 0.
		if( idCounter == Short.MAX_VALUE ) {			
			idCounter = 0;
		}

		// The constructor resolves the path and lists the directory on the calling CORBA thread.
		// Only valid requests are queued.
		IRequest req = new PutHistFilesRequest(scsEnvListHelper, idCounter, p_client, p_path, p_logicalEnv, p_hostname, p_dbvId, p_type);
		if( req.isValid() ) {
			// notify() must be called while holding the queue's monitor. Doing the add inside the
			// same block means the executor cannot miss a request between its empty check and its
			// wait().
			synchronized(fifo) {
				fifo.add(req);
				fifo.notify();
			}
		} else {
			Logger.COMMS.error("Request (id={}) no valid !!", idCounter);
		}

		// The id is used up even for an invalid request. Such a request is never executed, so the
		// client never receives a notifyPutHistFiles for it.
		p_requestId.value = idCounter++;

		Logger.COMMS.info("END -- HisLTIdlImpl::putHistFiles()");
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void isAlive() {
		Logger.COMMS.error("HisLTIdlImpl::isAlive() => NOT IMPLEMENTED !!");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String scs_host() {
		Logger.COMMS.error("HisLTIdlImpl::scs_host() => NOT IMPLEMENTED !!");
		return "";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String scs_implementation() {
		Logger.COMMS.error("HisLTIdlImpl::scs_implementation() => NOT IMPLEMENTED !!");
		return "";
	}

}
