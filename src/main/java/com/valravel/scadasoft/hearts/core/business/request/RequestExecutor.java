package com.valravel.scadasoft.hearts.core.business.request;

import com.valravel.scadasoft.hearts.core.util.Logger;

import java.util.AbstractQueue;

/**
 * Thread executing the queued requests one after another
 * 
 *
 */
public class RequestExecutor extends Thread {
	
	private AbstractQueue<IRequest> fifo;

	/**
	 * Class constructor
	 * 
	 * @param fifo This is the queue which will contain all request to execute
	 */
	public RequestExecutor(AbstractQueue<IRequest> fifo) {
		this.fifo = fifo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {

		while(true) {
			synchronized(fifo) {
				try {
					// An interrupt is logged and the loop continues, so this thread never exits.
					if(fifo.isEmpty()) {
						fifo.wait();
					}
				}catch(InterruptedException e) {
					Logger.BUSINESS.error(e.getMessage());
				}
			}

			// The queue is drained outside the lock, so producers are not blocked while requests
			// execute. ConcurrentLinkedQueue makes poll() safe here.
			while(!fifo.isEmpty()) {
				IRequest req = fifo.poll();
				// A request that throws is logged, so the requests queued after it still run.
				try {
					req.execute();
				} catch(RuntimeException e) {
					Logger.BUSINESS.error("Request failed: " + e);
				}
				req = null;
			}
		}
	}
}
