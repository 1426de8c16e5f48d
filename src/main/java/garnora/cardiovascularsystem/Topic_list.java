package garnora.cardiovascularsystem;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * This screen shows the title of the chapter opened in MainActivity and lists its topics.
 */
public class Topic_list extends AppCompatActivity {
    ListView topic_lv;
    String[] list_of_topics;
    ArrayAdapter arrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);

        // MainActivity sends the chapter's topics as extra "s1" and its title as extra "s2".
        list_of_topics=getIntent().getStringArrayExtra("s1");
        setTitle(getIntent().getStringExtra("s2"));

        topic_lv=findViewById(R.id.topic_lv);

        arrayAdapter=new ArrayAdapter(this,R.layout.customise_list,R.id.customise_tv,list_of_topics);

        topic_lv.setAdapter(arrayAdapter);
    }
}
