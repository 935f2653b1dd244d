package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.config.a_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import proto.SessionMode;
import proto.SessionProto;

import timing.ClockBuilder;
import timing.PerfClock;

public class PerfSession implements Parcelable {
    private final String sessionId;
    private final PerfClock session;
    private boolean gaugesEnabled = false;

    /**
     * Returns null, not an empty array, for an empty list; otherwise an array of the same length
     * with every session placed once.
     */
    public static SessionProto[] toProtoArray(List<PerfSession> sessionList) {
        if (sessionList.isEmpty()) {
            return null;
        }

        SessionProto[] protos = new SessionProto[sessionList.size()];
        SessionProto leadSession = sessionList.get(0).toProto();
        boolean leadFilled = false;

        // The first later session with gauges enabled swaps places with the first session
        for (int i = 1; i < sessionList.size(); ++i) {
            SessionProto next = sessionList.get(i).toProto();

            // Only indices from 1 are checked, and once leadFilled is set, later gauge sessions
            // keep their places. Example: gauge flags [off, off, on, on] give sessions in order
            // [2, 1, 0, 3].
            if (!leadFilled && sessionList.get(i).isSystemEventsEnabled()) {
                leadFilled = true;
                protos[0] = next;
                protos[i] = leadSession;
            } else {
                protos[i] = next;
            }
        }

        // With no swap, slot 0 is still empty and takes the first session.
        if (!leadFilled) {
            protos[0] = leadSession;
        }

        return protos;
    }

    public static PerfSession create() {
        // A random UUID with its dashes removed, 32 hex characters.
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        PerfSession session = new PerfSession(sessionId, new ClockBuilder());
        // Sampling is decided once, at creation; setGaugesEnabled can change it later.
        session.setGaugesEnabled(shouldSample());
        return session;
    }

    public static boolean shouldSample() {
        a_2 config = a_2.g();
        if (config.K()) {
            double samplingRate = config.D();
            // Math.random() is in [0, 1), so a rate of 0.25 enables about a quarter of sessions, 0
            // enables none and 1 enables all.
            double randomValue = Math.random();
            return randomValue < samplingRate;
        } else {
            return false;
        }
    }

    public SessionProto toProto() {
        SessionProto.Builder builder = SessionProto.newBuilder().setSessionId(this.sessionId);

        // Without gauges, no mode is set and the builder default stays.
        if (this.gaugesEnabled) {
            builder.setMode(SessionMode.GAUGES_AND_SYSTEM_EVENTS);
        }
        return builder.build();
    }

    public boolean isExpired() {
        // toMinutes truncates and the comparison is strict: with a limit of 4, a session at 4 min
        // 59 s is not expired and one at 5 min is.
        return TimeUnit.MICROSECONDS.toMinutes(this.session.elapsedMicros()) > a_2.g()
                .A();
    }

    public PerfSession(String sessionId, ClockBuilder fakeClock) {
        this.sessionId = sessionId;
        this.session = fakeClock.build();
    }

    private PerfSession(Parcel in) {
        this.sessionId = in.readString();
        this.gaugesEnabled = in.readByte() != 0;
        this.session = in.readParcelable(PerfClock.class.getClassLoader());
    }

    /**
     * The write order must match the Parcel constructor: id, then the gauge flag as one byte, then
     * the clock.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeByte((byte) (this.gaugesEnabled ? 1 : 0));
        dest.writeParcelable(this.session, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PerfClock getSession() {
        return this.session;
    }

    public boolean isGaugesEnabled() {
        return this.gaugesEnabled;
    }

    public boolean isSystemEventsEnabled() {
        return this.gaugesEnabled;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public static final Parcelable.Creator<PerfSession> CREATOR
            = new Parcelable.Creator<PerfSession>() {
        @Override
        public PerfSession createFromParcel(Parcel in) {
            return new PerfSession(in);
        }

        @Override
        public PerfSession[] newArray(int size) {
            return new PerfSession[size];
        }
    };

    public void setGaugesEnabled(boolean gaugesEnabled) {
        this.gaugesEnabled = gaugesEnabled;
    }
}
