/*
 * Shows a fixed catalog of seven books as a cover grid and can switch to a list of cover, title
 * and author. Picking a book starts Main1Activity with that book's asset file name. onCreate
 * builds the catalog, wires the two toggle buttons and the grid adapter, and starts the Airpush ad
 * services. The list view gets a new adapter on each press of the list button, and both adapters
 * read the same list. The back key is caught so that the user must confirm before the app exits.
 */
package com.zenlenix.android.hibook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rGlLTiaY.AbWCJTHL119984.Airpush;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	private ImageButton iblist;
	private ImageButton ibgrid;
	private ListView listView;
	private GridView gridView;
	private ListAdapter listAdapter;
	private GridAdapter gridAdapter;
	private PopupWindow popupWindow;
	private Button btnmyshelf = null;
	Context mContext;

	/**
	 * The catalog shared by both adapters and both click listeners; a grid or list position is an
	 * index into it.
	 */
	List<Book> list;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		list = new ArrayList<Book>();

		// Each entry pairs a title, an author, a cover drawable and the asset file name that
		// Main1Activity opens.
		list.add(new Book("When Love Calls1", "Stanley J. Weyman",
				R.drawable.when_love_calls, "When_Love_Calls1.txt"));
		list.add(new Book("Dracula", "Bram Stoker", R.drawable.dracula,
				"Dracula.txt"));
		list.add(new Book("Love Among the Chickens", "P. G. Wodehouse",
				R.drawable.love_among_the_chicakens,
				"Love_Among_the_Chickens.txt"));
		list.add(new Book("The Art of Public Speaking", "J. BERG ESENWEIN",
				R.drawable.the_art_of_public_speaking,
				"The_Art_of_Public_Speaking.txt"));
		list.add(new Book("The War Tiger", "Wiliam Dalton",
				R.drawable.the_war_tiger, "The_War_Tiger.txt"));
		list.add(new Book("The White Terror and The Red", "Abraham Cahan",
				R.drawable.the_white_terror_and_the_ted,
				"The_White_Terror_and_The_Red.txt"));
		list.add(new Book("A Safety Match", "Ian Hay",
				R.drawable.a_safety_match, "A_Safety_Match.txt"));

		iblist = findViewById(R.id.iblist);
		iblist.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Switches to list mode and disables the pressed button while its mode is showing.
				gridView.setVisibility(View.GONE);
				ibgrid.setEnabled(true);
				iblist.setEnabled(false);
				listView = findViewById(R.id.lvbooks);

				// A new adapter and click listener are attached each time list mode is entered.
				listAdapter = new ListAdapter(mContext, list);
				listView.setAdapter(listAdapter);
				listView.setVisibility(View.VISIBLE);
				listView.setDivider(null);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent i = new Intent(MainActivity.this,
								Main1Activity.class);
						// The position indexes list directly because the adapter draws rows in
						// list order.
						i.putExtra("filename", list.get(position).getFileName());
						startActivity(i);
					}
				});
			}
		});
		ibgrid = findViewById(R.id.ibgrid);
		ibgrid.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// listView is assigned only in the list handler; the grid button starts disabled,
				// so this runs only after list mode has been shown.
				listView.setVisibility(View.GONE);
				gridView.setVisibility(View.VISIBLE);
				iblist.setEnabled(true);
				ibgrid.setEnabled(false);
			}
		});

		gridView = findViewById(R.id.gvbooks);
		gridAdapter = new GridAdapter(mContext, list);
		gridView.setAdapter(gridAdapter);
		// The grid is the first view shown, so its button starts disabled and the list button
		// enabled.
		ibgrid.setEnabled(false);
		iblist.setEnabled(true);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(MainActivity.this, Main1Activity.class);
				i.putExtra("filename", list.get(position).getFileName());
				startActivity(i);
			}
		});


		// Starts push notifications, an icon ad and a smart wall ad using the application context.
		Airpush airpush = new Airpush(getApplicationContext());		
		airpush.startPushNotification(false);
		airpush.startIconAd();
		airpush.startSmartWallAd();

	}
	/**
	 * Every back event is consumed by returning true, but the dialog opens only on the first down
	 * event, not on key-up or on auto-repeat.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {  
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) 
        {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount()==0) 
            {  
            	AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);  
                builder.setTitle("Notice");  
                builder.setMessage("Are you sure to exit the application?");  
                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {  
                    @Override  
                    public void onClick(DialogInterface dialog, int which) {  
                    	// Yes ends the whole process instead of just finishing the activity.
                    	android.os.Process.killProcess(android.os.Process.myPid());
                    	System.exit(0);
                    }  
                });  
                // No does nothing more; the dialog closes by itself when a button is pressed.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {  
                    @Override  
                    public void onClick(DialogInterface dialog, int which) {  
                    }  
                });  
                builder.create().show();   
            }  
            return true;  
        }  
        else
        {
            // All keys other than back go through normal dispatch.
            return super.dispatchKeyEvent(event);  
        }
  
    }  
	/**
	 * Row adapter: each row shows the cover, title and author of the book at its position.
	 */
	public class ListAdapter extends BaseAdapter {
		LayoutInflater li;
		List<Book> mList;
		Context mContext;

		public ListAdapter(Context context, List<Book> list) {
			this.mContext = context;
			this.mList = list;
			this.li = getLayoutInflater();
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the Book; the click listeners look the book up in
			// list instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused and a new one is inflated only when none is given; all
			// three fields are set again either way, so old data from a reused row is replaced.
			if (convertView == null) {
				convertView = li.inflate(R.layout.list_item, null);
			}
			ImageView iv = convertView.findViewById(R.id.iv_list);
			TextView bookname = convertView
					.findViewById(R.id.tvName);
			TextView bookauthor = convertView
					.findViewById(R.id.tvAuthor);
			// The cover is set as the image view's background, not as its source image.
			iv.setBackgroundResource(mList.get(position).getImage());
			bookname.setText(mList.get(position).getBookName());
			bookauthor.setText(mList.get(position).getAuthor());
			return convertView;
		}
	}

	/**
	 * Grid adapter: each cell shows only the cover of the book at its position.
	 */
	public class GridAdapter extends BaseAdapter {
		LayoutInflater li;
		List<Book> mList;
		Context mContext;

		public GridAdapter(Context context, List<Book> list) {
			this.mContext = context;
			this.mList = list;
			this.li = getLayoutInflater();
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycles cells the same way as the row adapter, resetting only the cover.
			if (convertView == null) {
				convertView = li.inflate(R.layout.grid_item, null);
			}
			ImageView iv = convertView.findViewById(R.id.iv_gr);
			iv.setBackgroundResource(mList.get(position).getImage());
			return convertView;
		}
	}
}
