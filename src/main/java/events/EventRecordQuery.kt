/*
 * Names a Query specialised to a list of EventRecord and String, adding no members of its own.
 */
package events

import com.dynatrace.agent.storage.db.EventRecord
import storage.Query

interface EventRecordQuery : Query<List<EventRecord>, String>
