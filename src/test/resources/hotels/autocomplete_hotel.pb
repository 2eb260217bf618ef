
&Í
Nevsky Inn
Nevsky InnR14:00°¤_"V¤_QSaint PetersburgRussiaBLEDRSaint PetersburgbSaint Petersburgp¤_ŠLED’RU