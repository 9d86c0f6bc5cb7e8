/*
 * Fetches a response from the login midlet's URL on a background thread and turns it into midlet
 * fields and a screen change. run sends an HTTP GET and reads the body only on a 200 status. It
 * round-trips the body through a temporary record store and a UTF encoding into the midlet's in
 * field, then passes it to parseResponse. parseResponse branches on the midlet's currentState,
 * copies named values from the response into midlet fields through the midlet's parser, and then
 * calls that state's screen method. run reads url when it starts, but currentState is read only
 * once the body has arrived.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * A Thread can be started only once, and this one writes its results straight into the midlet it
 * was built with. So those midlet fields and screen calls are driven from this worker thread.
 */
class ServerFetcher extends Thread{

		/**
		 * Every parsed value and every screen change goes through this shared reference.
		 */
		private final LoginMidlet midlet;

        ServerFetcher(final LoginMidlet midlet){
			this.midlet = midlet;
        }

        // thread run
        // fetches the response from the midlet's url, stores it and parses it
        public void run(){
            System.out.println("url: "+this.midlet.url);
            System.out.println("Httprunning");
            HttpConnection httpConn = null;
            InputStream is = null;
            RecordStore store = null;
            String body = null;
            System.out.println("Httprunning1");
            try {
                System.out.println("Httprunning2");
                // Connector.open returns a general connection. If the URL is not an HTTP one, the
                // cast throws a ClassCastException, which no catch here handles, so the thread
                // ends after the finally block.
                httpConn = (HttpConnection) Connector.open(this.midlet.url);
                httpConn.setRequestMethod(HttpConnection.GET);
                System.out.println("Httprunning3");
                // getResponseCode sends the request if it has not gone yet, so the request method
                // must be set before this call; the second call below returns the same stored
                // code.
                System.out.println("Status Line Code: " + httpConn.getResponseCode());
                System.out.println("Status Line Message: " + httpConn.getResponseMessage());
                // Any status other than 200 leaves body null and skips parsing, so no screen change
                // follows.
                if (httpConn.getResponseCode() == HttpConnection.HTTP_OK) {
                    System.out.println(httpConn.getHeaderField(0) + " " + httpConn.getHeaderFieldKey(0));
                    System.out.println("Header Field Date: "+ httpConn.getHeaderField("date"));
                    System.out.println("Httprunning4");
                    // body becomes an empty string only on a 200 status, so an empty response
                    // still reaches parsing as empty text while any other status leaves it null.
                    body = "";
                    is = httpConn.openInputStream();
                    int ch;
                    // Read file
                    while ((ch = is.read()) !=-1 ) {
                        // Each byte becomes one char with its 0 to 255 value and no charset
                        // decoding, so a multi-byte UTF-8 character in the response shows up as
                        // several chars.
                        body = body + (char) ch;
                    }
                    System.out.println("Httprunning6");
                    System.out.println(body);

                    // Created if absent, written, closed and then deleted, so nothing from this
                    // response outlives the call; if the write or add throws, it is closed and
                    // deleted below.
                    store = RecordStore.openRecordStore("myDBfile", true);
                    // Writes remote file to record store 
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    DataOutputStream dos = new DataOutputStream(baos);
                    // writeUTF adds a two-byte length and accepts at most 65535 encoded bytes. A
                    // longer body throws UTFDataFormatException, which is an IOException. The
                    // store is then still open, so the finally block closes and deletes it, and
                    // nothing is parsed.
                    dos.writeUTF(body);
                    byte[] data = baos.toByteArray();
                    store.addRecord(data, 0, data.length);
                    store.closeRecordStore();
                    store = null;
                    // A record store cannot be deleted while it is open, so it is closed first.
                    // Setting store to null also keeps the catch and finally blocks from closing
                    // it a second time.
                    RecordStore.deleteRecordStore("myDBfile");

                    System.out.println("Httprunning7");
                    // Read the stored bytes back into a string
                    ByteArrayInputStream bais = new ByteArrayInputStream(data);
                    DataInputStream dis = new DataInputStream(bais);
                    // Reads back the bytes just written, so in holds the same text as body.
                    this.midlet.in = dis.readUTF();

                    System.out.println("record store data = " + this.midlet.in );

                    // Parsing starts only after the store work has succeeded. A
                    // RecordStoreException above therefore means no fields are set and no screen
                    // is shown.
                    parseResponse(body,this.midlet.url);
                }
            } catch (RecordStoreException e) {
                // Try to delete the record store
                try {
                    System.out.println("123");
                    // A store left open by a failed add is closed first, so the delete can remove
                    // it; if deletion also fails, the trace is printed and the first error follows.
                    if (store != null) {
                        store.closeRecordStore();
                        store = null;
                    }
                    RecordStore.deleteRecordStore("myDBfile");
                } catch (RecordStoreException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            } 
            catch (IOException e) {
                // A connection or read failure is only printed; the midlet gets no in value, no
                // parsed fields and no screen call.
                System.out.println("Caught IOException jordan: " + e.toString());
            } 
            finally {
                // Runs on every exit, including exceptions that no catch above handles. Each
                // resource is closed in its own try, so one failing close does not stop the
                // others.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        System.out.println("Caught Exception1: " + e.toString());
                    }
                }
                if (httpConn != null) {
                    try {
                        httpConn.close();
                    } catch (Exception e) {
                        System.out.println("Caught Exception2: " + e.toString());
                    }
                }
                // A store still open after a failed write (an IOException) is closed and deleted.
                if (store != null) {
                    try {
                        store.closeRecordStore();
                        RecordStore.deleteRecordStore("myDBfile");
                    } catch (Exception e) {
                        System.out.println("Caught Exception3: " + e.toString());
                    }
                }
            }
        }

    /**
    * Parses the response and displays the appropriate screen based on current State.
    */
    public void parseResponse(String response,String url) {
		// The states are tested in turn as an else-if chain, so at most one branch runs, and a
		// state with no branch sets nothing and shows nothing. Each branch assigns its fields
		// before its screen call, so that screen reads the values from this response.
		if(midlet.currentState ==11)
		{
		midlet.version= midlet.parser.extract(response,"version");
		midlet.fbregistration= midlet.parser.extract(response,"facebookregistration");
		midlet.waplink= midlet.parser.extract(response,"wapdownloadlink");
		midlet.applink= midlet.parser.extract(response,"applink");
		midlet.screentype= midlet.parser.extract(response,"screentype");
		System.out.println("Parsed data = " + this.midlet.version);
		System.out.println("Parsed data = " + this.midlet.fbregistration);
		System.out.println("Parsed data = " + this.midlet.waplink);
		System.out.println("Parsed data = " + this.midlet.applink);
			midlet.loginScreen();
		}
		else if(midlet.currentState ==0)
		{
			// State 0 takes only the popup text and screen type before the registration message.
			midlet.popup= midlet.parser.extract(response,"popup");
			midlet.screentype=midlet.parser.extract(response,"screentype");
			midlet.registerMessage();
		}
		else if(midlet.currentState ==1)
		{
		// States 1 and 18 read the same ten fields and both set fl. They differ only in the last
		// call, loginMessage or refreshMessage.
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.usercolor= midlet.parser.extract(response,"usergreencolor");
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.pdayweight= midlet.parser.extract(response,"previousdayweight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.date= midlet.parser.extract(response,"date");
		midlet.popup= midlet.parser.extract(response,"popup");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.pdayweight);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.popup);
		System.out.println("Parsed data = " + this.midlet.listlength);
		System.out.println("Parsed data = " + this.midlet.date);
		// Set before loginMessage() runs, so that call already sees it true.
		this.midlet.fl = true;
		midlet.loginMessage();

		}
		else if(midlet.currentState ==3)
		{
		// State 3 needs only the screen type and list length for the friend screen.
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.listlength);
		midlet.facebookFriend();

		}
		else if(midlet.currentState ==4)
		{
		// States 4 and 5 read the same two fields and open the same message screen.
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.popup= midlet.parser.extract(response,"popup");
		System.out.println("Parsed data = " + this.midlet.popup);
		midlet.message();
		}
		else if(midlet.currentState ==5)
		{
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.popup= midlet.parser.extract(response,"popup");
		System.out.println("Parsed data = " + this.midlet.popup);
		midlet.message();
		}
		else if(midlet.currentState ==8)
		{
		// Unlike state 1, this branch reads no previousdayweight or popup, so those midlet fields
		// keep whatever an earlier response left in them.
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.usercolor= midlet.parser.extract(response,"usergreencolor");
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.date= midlet.parser.extract(response,"date");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.screentype);
		System.out.println("Parsed data = " + this.midlet.usercolor);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.listlength);
		midlet.myListScreen();

		}
		else if(midlet.currentState ==10)
		{
		// States 10, 2 and 12 read the same seven fields and differ only in the screen that
		// follows.
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.date= midlet.parser.extract(response,"date");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.listlength);
		midlet.facebookLeaderboard();

		}
		else if(midlet.currentState ==2)
		{
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.date= midlet.parser.extract(response,"date");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.listlength);
		midlet.levelLeaderboard();

		}
		else if(midlet.currentState ==6)
		{
		// States 6 and 7 read only popup and differ in whether messagerise or messagefall follows.
		midlet.popup= midlet.parser.extract(response,"popup");
		System.out.println("Parsed data = " + this.midlet.popup);
		midlet.messagerise();
		}
		else if(midlet.currentState ==7)
		{
		midlet.popup= midlet.parser.extract(response,"popup");
		System.out.println("Parsed data = " + this.midlet.popup);
		midlet.messagefall();
		}
		else if(midlet.currentState ==9)
		{
		// Only this branch uses extractRaw, for the image URL. It reads no screentype and ends
		// without a screen call, so it only updates midlet fields.
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.imageurl= midlet.parser.extractRaw(response,"imageurl");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.imageurl);
		}
		else if(midlet.currentState ==12)
		{
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.date= midlet.parser.extract(response,"date");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.listlength);
		midlet.highlist();

		}
		else if(midlet.currentState ==18)
		{
		midlet.screentype= midlet.parser.extract(response,"screentype");
		midlet.usercolor= midlet.parser.extract(response,"usergreencolor");
		midlet.weight= midlet.parser.extract(response,"weight");
		midlet.pdayweight= midlet.parser.extract(response,"previousdayweight");
		midlet.experience= midlet.parser.extract(response,"experience");
		midlet.facebook= midlet.parser.extract(response,"facebook");
		midlet.position= midlet.parser.extract(response,"position");
		midlet.date= midlet.parser.extract(response,"date");
		midlet.popup= midlet.parser.extract(response,"popup");
		midlet.listlength= midlet.parser.extract(response,"listlength");
		System.out.println("Parsed data = " + this.midlet.weight);
		System.out.println("Parsed data = " + this.midlet.pdayweight);
		System.out.println("Parsed data = " + this.midlet.experience);
		System.out.println("Parsed data = " + this.midlet.facebook);
		System.out.println("Parsed data = " + this.midlet.position);
		System.out.println("Parsed data = " + this.midlet.popup);
		System.out.println("Parsed data = " + this.midlet.listlength);
		System.out.println("Parsed data = " + this.midlet.date);
		// Set before refreshMessage() runs, so that call already sees it true.
		this.midlet.fl = true;
		midlet.refreshMessage();

		}
		else if(midlet.currentState ==19)
		{
		// State 19 takes the popup text before calling sqoff.
		midlet.popup= midlet.parser.extract(response,"popup");
		System.out.println("Parsed data = " + this.midlet.popup);
		midlet.sqoff();

		}
		else if(midlet.currentState ==20)
		{
		midlet.popup= midlet.parser.extract(response,"popup");
		System.out.println("Parsed data = " + this.midlet.popup);
		// With ncnt at 2 or less the task screen is shown. The ncnt test below is the opposite
		// condition, so exactly one of the two runs.
		if (midlet.ncnt <= 2)
		{
		System.out.println("less than = " + this.midlet.date);
		midlet.taskscreen();
		}
		if (midlet.ncnt>2){
			// When fix equals attempt, successful runs and the paging step is skipped, since the
			// next if tests the opposite condition.
			if( midlet.fix == midlet.attempt)
		        midlet.successful();
			if (midlet.fix != midlet.attempt ){
				// Moves a window of 40 along with m and n. With m at 0 and ncnt at 50, this makes
				// m 40, n 80 and ncnt 10. The next if then sees 10 and sets n to 50, gnt to 10 and
				// end to 1, so both blocks can run in one call.
				if (midlet.ncnt>40){
					midlet.m=midlet.m+40; 
					midlet.n=midlet.m+40;
					midlet.ncnt=midlet.ncnt-40;
				}
				// Tested after the block above may have cut ncnt by 40. It marks the last window
				// by setting end to 1 and n to m plus the remaining count.
				if (midlet.ncnt<=40){
					midlet.n=midlet.m+midlet.ncnt;
					midlet.gnt=midlet.ncnt;
					midlet.end=1;
				}
				System.out.println("Parsed data = " + this.midlet.ncnt);
				System.out.println("end = " + this.midlet.end);
				System.out.println("Parsed data = " + this.midlet.attempt+" "+this.midlet.m+" "+this.midlet.n);
				// attempt grows by one on each unsuccessful pass, so a later response in which it
				// equals fix goes to successful instead.
				midlet.attempt++;
				midlet.unsuccessful();
			}
		}
		}
		else if(midlet.currentState ==16)
		{
		midlet.popup= midlet.parser.extract(response,"popup");
		midlet.screentype= midlet.parser.extract(response,"screentype");
		// Only an ncnt of 40 or less leads to successful; a larger count sets popup and screentype
		// but shows nothing.
		if (midlet.ncnt <= 40){
		midlet.successful();
		}
		
			}
    	}
    }
