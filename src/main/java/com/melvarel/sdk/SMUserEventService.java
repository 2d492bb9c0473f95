/*
 * Sends queued user events to the web service one at a time on a background HandlerThread,
 * retrying server errors and saving to cache when sending gives up. Each start command posts a
 * null message that moves one event from the cache's eventQueue into pendingEvents and, if nothing
 * is being sent, sends the head. A success or a 4xx reply posts sendNext, which drops the head and
 * sends the next one, while 5xx replies retry. The sending flag stops a new start from launching a
 * second send while one runs, and the service stops itself when pendingEvents empties or sending
 * gives up.
 */
package com.melvarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ConcurrentLinkedQueue;

public class SMUserEventService extends Service {

	ServiceHandler serviceHandler;
	/**
	 * Counts the sends made for the current head event, starting at 1; sendEvent compares it
	 * against 3.
	 */
	int retryCount;
	ConcurrentLinkedQueue<SMEvent> pendingEvents;
	private WebServiceManager webServiceManager;

	enum ServiceOperation
	{
		sendNext,
		retryAfter2Seconds
	}
	
	class ServiceHandler extends Handler {
		public ServiceHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg)
		{
			// A null obj comes from onStartCommand; the ServiceOperation values come from the send
			// callbacks.
			if(msg.obj == null)
			{
				if (getManager().getCacheManager().eventQueue.isEmpty())
				{ //no more events to send

					sending = false;
					stopSelf();
					return;
				}
				SMEvent smEvent = getManager().getCacheManager().eventQueue.remove();

				// The contains check keeps an event requeued in onCreate from being added twice.
				if (!pendingEvents.contains(smEvent))
				{
					pendingEvents.add(smEvent);
				}

				if (!sending)
				{
					sending = true;
					SMEvent eventToSend = pendingEvents.peek();
					if (eventToSend != null)
					{
						// An event with more than 3 failed attempts is held back for 2 minutes (2
						// * 60 * 1000 = 120000 ms) after the last server failure. For example, 90
						// s after that failure the service stops without sending.
						if (eventToSend.attempts > 3 && (System.currentTimeMillis() - SMManager.lastUpdateTime) <= 2 * 60 * 1000)
						{//Too many attempts shortly after the last failure, so we don't resend yet
							sending = false;
							stopSelf();
							return;
						}
						retryCount = 1;
						sendEvent(eventToSend);
					}
				}
			}
			else {
				if (msg.obj == ServiceOperation.retryAfter2Seconds) {
					// The no-arg Handler binds to this thread's looper, so after 2000 ms the retry
					// runs on the service thread and resends the same head event.
					SMUserEventService.this.createHandler().postDelayed(() -> {
						SMEvent eventToSend = pendingEvents.peek();
						sendEvent(eventToSend);
					},2000);
				} else if (msg.obj == ServiceOperation.sendNext) {
					if (!pendingEvents.isEmpty()) {
						// The head is removed only here, after a success or a 4xx reply, so a
						// failing event stays at the head for its retries.
						pendingEvents.remove();
						retryCount = 1;
						if (!pendingEvents.isEmpty()) {
							SMEvent eventToSend = pendingEvents.peek();
							sendEvent(eventToSend);
						} else {
							sending = false;
							stopSelf();
						}
					} else {
						sending = false;
						stopSelf();
					}
				}
			}
		}
	}

	private void sendMessage(ServiceOperation operation)
	{
		Message msg = serviceHandler.obtainMessage();
		msg.obj = operation;
		serviceHandler.sendMessage(msg);
	}
	boolean sending = false;

	Handler createHandler(){
		return new Handler();
	}

	@Override
	public void onCreate()
	{
		SMLog.i("SM_SDK", "SMUserEventService is starting");

		pendingEvents = new ConcurrentLinkedQueue<>();
		// User events saved in cache after failed attempts are queued again
		if (SMManager.startupComplete)
		{
			SMManager.startupComplete = false;

			for (SMEvent e : getManager().getCacheManager().storedEvents) {
				// After a run that gave up on server errors, only stored events whose action name
				// starts with "User" are queued again. The flag is cleared so this happens once.
				if(e.action.toString().startsWith("User"))
				{
					pendingEvents.add(e);
				}
			}
		}

		HandlerThread thread = new HandlerThread("SMUserEventService-thread", 5);
		thread.start();
		Looper serviceLooper = thread.getLooper();
		serviceHandler = new ServiceHandler(serviceLooper);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		sendMessage(null);
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy()
	{
		serviceHandler.getLooper().quit();
		pendingEvents = null;
		SMLog.i("SM_SDK", "SMUserEventService is being destroyed");
	}

	void sendEvent(SMEvent smEvent)
	{
		getWebServiceManager().sendEvent(this, smEvent, true, new SMCallback() {
			@Override
			public void onError(int statusCode, Exception ex)
			{
				if (statusCode >= 500)
				{  //5xx errors
					// retryCount starts at 1, so an event is sent at most three times: failures at
					// counts 1 and 2 retry, and the third failure gives up, having added 3 to
					// attempts in total.
					if(retryCount < 3){ //Up to 3 attempts, 2 seconds apart
						retryCount++;
						smEvent.attempts++;
						sendMessage(ServiceOperation.retryAfter2Seconds);
					}
					else{
						smEvent.attempts++;
						getManager().getCacheManager().saveEvents(getApplicationContext()); //Save it in cache
						// These two statics arm the requeue in onCreate and the 2-minute hold in
						// handleMessage.
						SMManager.startupComplete = true; SMManager.lastUpdateTime = System.currentTimeMillis();

						stopSelf();
					}

				}
				else if(statusCode >= 400){ //4xx Errors, skip this event
					// A 4xx reply drops this event and moves on to the next.
					sendMessage(ServiceOperation.sendNext);
				}
				else //Others
				{
					// Other failures, such as status codes below 400, save the cache and stop
					// without retrying.
					getManager().getCacheManager().saveEvents(getApplicationContext());

					stopSelf();
				}
			}

			@Override
			public void onSuccess(String response)
			{
				sendMessage(ServiceOperation.sendNext);
			}
		});
	}

	SMManager getManager(){
		return  SMManager.getInstance();
	}

	WebServiceManager getWebServiceManager(){
		if(webServiceManager == null){
			webServiceManager = new WebServiceManager();
		}
		return webServiceManager;
	}
}
