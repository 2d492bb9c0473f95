// Stand-in for the Dynatrace Android agent's stored event record (the agent is not served on Maven
// Central). The app only carries these records in app.dispatch.DispatchableData and reads none of
// their data, so the stand-in declares no members.
package com.dynatrace.agent.storage.db

class EventRecord
