// Stand-in: the text-input session host and request of Compose UI, under the names their caller uses.
package diary

interface SessionHost

interface SessionRequest
