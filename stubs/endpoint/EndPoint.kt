// Stand-in for the monitoring agent's endpoint, the destination a batch of stored event records
// (app.dispatch.DispatchableData) is bound for; the agent is not served on Maven Central. Nothing in
// the app reads its data, so the stand-in declares no members.
package endpoint

class EndPoint
